/*
 * Backs the half-step gallery screen: it builds the ordered strip of items once, at construction,
 * and exposes record state and one-shot navigation events. Assisted injection supplies the record
 * data and the id of the photo to open on. The click handlers and the extension functions in
 * sibling files all report to the UI through eventChannel, while heart changes go through the
 * MutableStateFlow nested inside the state.
 */
package app.gallery

import androidx.fragment.app.a0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalberio.HeartRecordUseCase
import app.zalberio.RecordShareUseCase
import app.viewmodel.investment.RecordGalleryViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.model.Share
import pl.zalvelor.ui.RecordGalleryData

internal class GalleryHalfStepViewModel @AssistedInject constructor(
    @Assisted val recordGalleryData: RecordGalleryData,
    @Assisted val photoIndexId: String,
    val heartRepository: HeartRecordUseCase,
    val shareRepository: RecordShareUseCase,
) : ViewModel() {

    // One shot events
    val eventChannel: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    /**
     * A SharedFlow with no replay or buffer: emitting suspends until current collectors take the
     * event, and an event emitted while nothing collects is lost.
     */
    val eventFlow: SharedFlow<UiEvent> = eventChannel

    // UI state
    val mutableState: MutableStateFlow<RecordGalleryViewState> = MutableStateFlow(
        RecordGalleryViewState(
            recordGalleryData.id,
            recordGalleryData.type,
            MutableStateFlow(recordGalleryData.heart),
            recordGalleryData.share,
            recordGalleryData.media
        )
    )

    val state: StateFlow<RecordGalleryViewState> = mutableState

    private val mutableItems: MutableLiveData<List<HalfStepItem>> = MutableLiveData()

    val items: LiveData<List<HalfStepItem>> = mutableItems

    val lifecycleCallback: a0_2 = a0_2(6, this)

    // The half-step gallery binding reads this item binder as itemBinding.
    @JvmField val itemBinding = lifecycleCallback

    @AssistedFactory
    interface Factory {
        fun create(
            recordGalleryData: RecordGalleryData,
            photoIndexId: String
        ): GalleryHalfStepViewModel
    }

    /**
     * Runs only when some gallery entry is on the list or is an overlay; otherwise items never
     * gets a value. Example: on-list A,B,C,D, overlay O and photo B give [A,O,B,C,D], then [B],
     * [B,T,V], [A,O,B,T,V] and finally [C,D,A,O,B,T,V].
     */
    init {
        //remove item from list if not on list
        recordGalleryData.media.gallery?.let { media ->
            if (media.any { item -> item.display.isOnList || item.display.isOverlay }) {
                val galleryList =
                    media.filter { item -> item.display.isOnList && !item.display.isOverlay }
                        .map { item -> HalfStepGalleryItem(item) }.toMutableList()

                // Only the first overlay is used; it goes second, or first when no entry is on the
                // list.
                media.firstOrNull { item -> item.display.isOverlay }?.let { overlay ->
                    galleryList.add(minOf(1, galleryList.size), HalfStepGalleryItem(overlay))
                }

                val photoIndex = findItemIndex(photoIndexId, galleryList)

                with(mutableItems) {
                    value = listOf(galleryList[photoIndex])
                }

                if (state.value.media.virtualTour?.url != null) {
                    mutableItems.value = mutableItems.value?.plus(
                        HalfStepVirtualTour(state.value.media.virtualTour!!.url)
                    )
                }
                // The second argument is true only when there is no virtual tour.
                if (state.value.media.video?.url != null) {
                    mutableItems.value = mutableItems.value?.plus(
                        HalfStepVideo(
                            state.value.media.video?.url!!,
                            state.value.media.virtualTour?.url == null
                        )
                    )
                }

                // The two prepends run in this order so entries after the photo end up ahead of
                // those before it.
                mutableItems.value =
                    mutableItems.value?.let { galleryList.subList(0, photoIndex).plus(it) }
                mutableItems.value =
                    mutableItems.value?.let {
                        galleryList.subList(photoIndex + 1, galleryList.size).plus(it)
                    }
            }
        }
    }

    // Index of the item with the given id; an item not shown on the list resolves to the next item
    private fun findItemIndex(id: String, list: List<HalfStepGalleryItem>): Int {
        // Zero is both the default and the not-found value, so an unknown id gives the first item.
        // A match that is not on the list recurses with the next item's id, walking forward until
        // an on-list item or the end, which also gives 0.
        var result = 0
        list.forEachIndexed { index, item ->
            if (result == 0 && item.item.uuid == id) {
                result = if (item.item.display.isOnList) {
                    index
                } else {
                    if (list.size > index + 1) {
                        findItemIndex(list[index + 1].item.uuid, list)
                    } else {
                        0
                    }
                }
            }
        }
        return result
    }

    fun onGalleryItemClicked(galleryItemId: String) {
        // Clicks are ignored when the record has no gallery; the opening photo id travels as
        // firstGalleryItemId.
        recordGalleryData.media.gallery?.let {
            viewModelScope.launch {
                eventChannel.emit(
                    UiEvent.GoToFull(
                        recordGalleryData,
                        galleryItemId,
                        photoIndexId
                    )
                )
            }
        }
    }

    fun onGoToVirtualTourClicked(url: String) {
        viewModelScope.launch {
            eventChannel.emit(UiEvent.GoToVirtualTour(url))
        }
    }

    sealed class UiEvent {

        object GoBackEvent : UiEvent()

        data class GoToVirtualTour(
            val url: String
        ) : UiEvent()

        class CallChangeDataEvent(val heart: Boolean) : UiEvent()
        class ShareEvent(val shareData: Share) : UiEvent()
        data class GoToFull(
            val recordGalleryData: RecordGalleryData,
            val galleryItemId: String,
            val firstGalleryItemId: String
        ) : UiEvent()

        data class GoToVideo(val url: String) : UiEvent()
    }
}
