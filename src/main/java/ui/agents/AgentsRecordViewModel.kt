/*
 * Drives an agent's profile screen: it holds one ViewState in a StateFlow that the bound lists
 * read, and sends one-off navigation actions through a shared flow. On creation it shows a loader
 * row and the agent's sections, then launches GetDetailsCoroutine with itself. Later taps rebuild
 * the details list from agentRecord, or fetch the agent's ads page by page through the ads use
 * case. Ad rows call back into the ListCallbacks overrides, which find the ad, log two analytics
 * events and emit GoToAdRecord, or flip its heart at once and flip it back if the heart use case
 * fails.
 */
package ui.agents

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agents.AgentAdsDivider
import app.agents.AgentItem
import app.gallery.GalleryView
import app.location.ErrorViewModel
import app.location.LoaderControl
import app.location.LoaderInterface
import app.logging.ErrorLogger
import app.navigation.AdItem
import app.navigation.DefaultArgs
import app.navigation.ListCallbacks
import app.navigation.ToggleState
import app.repository.AgentsRepository
import app.zalberio.GetAgentAdsUseCase
import app.zalberio.HeartRecordUseCase
import mappers.toAdRecordPrimary
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.RecordPrimaryBaseData
import app.viewmodel.investment.RecordListItem
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import analytics.CompositeAnalyticsProvider
import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.Gender
import pl.zalvelor.model.agents.AgentRecord
import pl.zalvelor.model.agents.AgentRecordPrimary
import pl.zalvelor.model.contact.ContactWrapper

// The record list item under the name this view model's callbacks give it.
private typealias RecordPrimaryViewState = RecordListItem

/**
 * Created through the assisted Factory with the agent's summary record; the rest comes from
 * injection.
 */
class AgentsRecordViewModel @AssistedInject constructor(
    @Assisted val agentRecordPrimary: AgentRecordPrimary,
    internal val agentsRepository: AgentsRepository,
    private val adsRepository: GetAgentAdsUseCase,
    private val heartRepository: HeartRecordUseCase,
    internal val errorHandler: ErrorViewModel,
    private val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel(), ListCallbacks, GalleryView {
    /**
     * Ad-list row bound to the "show my ads" layout.
     */
    object LoadingMarker : AdItem
    /**
     * Ad-list row placed first in the list while the server reports more pages; binding it to the
     * show-more layout lets the user call showMoreAds.
     */
    object ShowMoreAdsMarker : AdItem

    /**
     * Rows of the details list; contactCallback picks one layout per subtype.
     */
    sealed class Item {
        data class Section(val paragraphLabel: String, val content: String) : Item()
        data class Description(@StringRes val title: Int, val content: String) : Item()
        /**
         * isExpanded is per row and starts collapsed; toggleService flips it in place without a
         * new state.
         */
        data class Service(
            val name: String,
            val description: String,
            val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
        ) : Item()

        data class ShowMore(val dummy: Boolean = true) : Item()
        object DividerItem : Item()
        /**
         * expandedState is built from the negation of expanded, so the loader starts from the
         * opposite of the flag; only an expanded item launches showLoaderDelayed when bound.
         */
        class ExpandableItem(val expanded: Boolean = false) : Item() {
            val expandedState = LoaderControl(!expanded)
        }
    }

    /**
     * Each change replaces the whole value with a copy, so collectors see a new object rather than
     * a mutated one.
     */
    data class ViewState(
        val agentRecordPrimary: AgentRecordPrimary,
        val agentRecordWrapper: AgentItem,
        val items: List<Item>,
        val agentAds: List<AdItem>,
        val nextAgentAdsPage: Int,
        val detailsLoaded: Boolean,
        val hasActiveAds: Boolean
    )

    sealed class Action {
        object NoOpAction : Action()
        data class GoToAdRecord(val adRecordPrimary: AdRecordPrimary, val photoItemId: String) : Action()
        data class SetContact(val contactWrapper: ContactWrapper) : Action()
    }

    @AssistedFactory
    interface Factory {
        fun create(agentRecordPrimary: AgentRecordPrimary): AgentsRecordViewModel
    }

    /**
     * No replay and no buffer: emit suspends until current collectors take the action, and an
     * action sent with no collector is dropped.
     */
    internal val eventChannel = MutableSharedFlow<Action>()
    val events: SharedFlow<Action> = eventChannel

    /**
     * Starts with no rows, no ads, nextAgentAdsPage 1 and both flags false; showMoreAds reads page
     * 1 as its first call.
     */
    internal val stateFlow = MutableStateFlow(
        ViewState(
            agentRecordPrimary,
            AgentItem(agentRecordPrimary),
            emptyList(),
            emptyList(),
            1,
            false,
            false
        )
    )
    val state: StateFlow<ViewState> = stateFlow

    /**
     * Null until the full record is set; onShowMoreClick does nothing while it is null.
     */
    internal var agentRecord: AgentRecord? = null

    /**
     * Expanded loader row kept so that init puts the same instance at the top of the list.
     */
    private val showMoreItem = Item.ExpandableItem(true)

    init {
        ErrorLogger.log("Agent, input: agentRecordData: $agentRecordPrimary")

        // Builds the first list from the summary alone: the loader row, then one row per section.
        stateFlow.value.let { state ->
            stateFlow.value = state.copy(
                items = listOf(showMoreItem) + buildSections(agentRecordPrimary)
            )
        }

        viewModelScope.launch { GetDetailsCoroutine(this@AgentsRecordViewModel) }
    }

    /**
     * Item binding of the agent's sections, services and descriptions; the rows that act get this
     * view model too. An expanded details loader starts its loader once bound.
     */
    val contactCallback = OnItemBind<Item> { itemBinding, _, item ->
        when (item) {
            is Item.Section -> itemBinding.set(BR.section, R.layout.view_agent_section).bindExtra(BR.viewModel, this)
            is Item.Service -> itemBinding.set(BR.service, R.layout.view_agent_service).bindExtra(BR.viewModel, this)
            is Item.Description -> itemBinding.set(BR.description, R.layout.view_agent_description)
            is Item.ShowMore -> itemBinding.set(BR.dummy, R.layout.view_agent_show_more).bindExtra(BR.viewModel, this)
            is Item.DividerItem -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_agent_separator)
            is Item.ExpandableItem -> {
                itemBinding.set(BR.loader, R.layout.view_agent_details_loader)
                if (item.expanded) viewModelScope.launch { item.expandedState.showLoaderDelayed() }
            }
        }
    }

    /**
     * Item binding of the agent's ads: header, loader, show-more and divider rows and the ad cards,
     * which get this view model for their clicks as the search results do.
     */
    val galleryCallback = OnItemBind<AdItem> { itemBinding, _, item ->
        when (item) {
            is DefaultArgs -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_agent_ads_list_header)
            is ToggleState -> itemBinding.set(BR.loader, R.layout.view_agent_list_ads_loader)
            is ShowMoreAdsMarker -> itemBinding.set(BR.showMoreAds, R.layout.view_agent_show_more_ads).bindExtra(BR.viewModel, this)
            is LoadingMarker -> itemBinding.set(BR.showMyAds, R.layout.view_agent_show_my_ads).bindExtra(BR.viewModel, this)
            is AgentAdsDivider -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_agent_separator)
            is AdRecordPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_ad_list_record).bindExtra(BR.viewModel, this)
            is WelreVexPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_investment_ad_list_record).bindExtra(BR.viewModel, this)
            is PelnoRioPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_investment_list_record).bindExtra(BR.viewModel, this)
        }
    }

    /**
     * Left empty; link messages from ad rows have no effect on this screen.
     */
    override fun showMessage(url: String) {

    }

    /**
     * Looks up the tapped ad in the current ads list by id, with the item's description matched
     * against the data's type; if nothing matches, no event and no navigation follow.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {
        viewModelScope.launch {
            stateFlow.value.agentAds.find { adItem ->
                adItem is RecordPrimaryViewState && adItem is AdRecordPrimaryViewState && adItem.id == recordPrimaryBaseData.id && adItem.description == recordPrimaryBaseData.type
            }?.let { adItem ->
                val adRecordPrimary = (adItem as AdRecordPrimaryViewState).toAdRecordPrimary()
                // Both analytics events are logged before the navigation action is emitted.
                analyticsSendRecordViewEvent(adItem as RecordPrimaryViewState)
                eventChannel.emit(
                    Action.GoToAdRecord(
                        adRecordPrimary,
                        galleryItemId
                    )
                )
            }
        }
    }

    /**
     * Expects an AdRecordPrimaryViewState; the cast fails for any other list item.
     */
    override fun onMessage(recordPrimaryViewState: RecordPrimaryViewState, photoItemId: String) {
        viewModelScope.launch {
            val adRecordPrimary = (recordPrimaryViewState as AdRecordPrimaryViewState).toAdRecordPrimary()
            analyticsSendRecordViewEvent(recordPrimaryViewState)
            eventChannel.emit(
                Action.GoToAdRecord(
                    adRecordPrimary,
                    photoItemId
                )
            )
        }
    }

    /**
     * Optimistic toggle: the heart shows the new value before the request, and on failure it is
     * set back to the old value and the error is logged.
     */
    override fun onRetry(recordPrimaryViewState: RecordPrimaryViewState) {
        viewModelScope.launch {
            // The new value is the negation of the row's current favorite state, so two quick taps
            // send opposite requests.
            val favorite = !recordPrimaryViewState.favoriteFlow.value
            setAdExpanded(RecordPrimaryBaseData(recordPrimaryViewState.description, recordPrimaryViewState.id), favorite)
            heartRepository.execute(recordPrimaryViewState.id, recordPrimaryViewState.description, favorite).onFailure { e ->
                setAdExpanded(RecordPrimaryBaseData(recordPrimaryViewState.description, recordPrimaryViewState.id), !favorite)
                ErrorLogger.logError(e)
            }
        }
    }

    /**
     * Rebuilds the details with showAll false, which lists every description instead of the single
     * show-more row.
     */
    fun onShowMoreClick() {
        viewModelScope.launch {
            agentRecord?.let { agentRecord ->
                stateFlow.value = stateFlow.value.copy(items = buildItems(agentRecord, false))
            }
        }
    }

    /**
     * Loads the page in nextAgentAdsPage and merges it into agentAds, keeping page order and
     * markers consistent.
     */
    fun showMoreAds() {
        viewModelScope.launch {
            val loader = ToggleState(true)
            stateFlow.value.let { state ->
                stateFlow.value = state.copy(
                    agentAds = if (state.nextAgentAdsPage == 1) {
                        // First page: the list becomes just the header and a loader.
                        listOf(DefaultArgs.INSTANCE, loader)
                    } else {
                        // Later pages: the loader goes first and the show-more marker is dropped,
                        // so it cannot be tapped twice while loading.
                        listOf(loader) + state.agentAds.filter { it !is ShowMoreAdsMarker }
                    }
                )
            }
            // On failure the retry callback reruns this whole method, which rereads
            // nextAgentAdsPage, so the same page is asked for again.
            val response = adsRepository.getAgentAds(agentRecordPrimary.id, stateFlow.value.nextAgentAdsPage)
                .getOrElse { e ->
                    errorHandler.setRetryCallback { showMoreAds() }
                    ErrorLogger.logError(e)
                    return@launch
                }
            // Reads the state again after the suspending call, so changes made while the request
            // ran are kept.
            loader.hideLoaderDelayed()
            stateFlow.value.let { previous ->
                val next = response.records.map {
                    RecordListItem.RecordListItemFactory.fromRecordPrimary(it.data)
                }
                // Example: page 1 of 3 with 10 records gives [ShowMoreAdsMarker, 10 ads, divider]
                // and nextAgentAdsPage 2; the last page gives no marker.
                stateFlow.value = previous.copy(
                    agentAds = (if (response.result.page < response.result.pages && response.records.size > 0) listOf(
                        ShowMoreAdsMarker
                    ) else emptyList<AdItem>()) + (if (response.result.page == 1) {
                        // An empty first page removes the header and loader and leaves an empty
                        // list.
                        if (response.records.size > 0) next + listOf(AgentAdsDivider) else emptyList<AdItem>()
                    } else {
                        // Later pages put new ads before the earlier ones, after removing the old
                        // loader and marker.
                        next + previous.agentAds.filter { it !is ToggleState && it !is ShowMoreAdsMarker }
                    }),
                    nextAgentAdsPage = response.result.page + 1
                )
            }
        }
    }

    /**
     * Sets the heart flag of the first ad matching both id and type; with no match it does
     * nothing.
     */
    fun setAdExpanded(data: RecordPrimaryBaseData, favorite: Boolean) {
        stateFlow.value.agentAds.firstOrNull {
            it is AdRecordPrimaryViewState && it.id == data.id && it.type == data.type
        }.let { adItem ->
            (adItem as? AdRecordPrimaryViewState)?.let {
                it.heart.value = favorite
            }
        }
    }

    /**
     * Logs a record view and a page view for the same ad, both with screen source Other.
     */
    private fun AgentsRecordViewModel.analyticsSendRecordViewEvent(adItem: RecordPrimaryViewState) {
        val screenSource = AnalyticsEvent.ScreenSource.Other
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.RecordViewEvent(
                RecordTypeMapper.toRecordType(adItem.description),
                adItem.analytics,
                screenSource
            )
        )
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.PageViewRecordEvent(
                RecordTypeMapper.toRecordType(adItem.description),
                adItem.analytics,
                screenSource
            )
        )
    }

    companion object {
        /**
         * A null or empty content yields no row, so blank details are left out.
         */
        fun descriptionItems(content: String?, title: Int) : List<Item> =
            if (content != null && content != "") listOf(Item.Description(title, content)) else emptyList()

        /**
         * Example: a section "Languages" with content ["en", "de"] becomes label "Languages:" and
         * content "en, de".
         */
        fun buildSections(agentRecordPrimary: AgentRecordPrimary): List<Item> =
            agentRecordPrimary.sections.map { section ->
                Item.Section(
                    "${section.title}:",
                    section.content.joinToString(", ")
                )
            }

        /**
         * Each block is prepended, so the final order is descriptions, about-me, services and
         * sections, with a divider after each non-empty services or sections block.
         */
        fun buildItems(
            agentRecordData: AgentRecord,
            showAll: Boolean
        ): List<Item> {
            // Sections come from the record's primary part, as in buildSections.
            var items: List<Item> = buildSections(agentRecordData.primary).let { sectionItems ->
                if (sectionItems.isNotEmpty()) sectionItems + Item.DividerItem else sectionItems
            }
            items = agentRecordData.details.services.map { Item.Service(it.name, it.description) }.let { serviceItems ->
                if (serviceItems.isNotEmpty()) serviceItems + Item.DividerItem else serviceItems
            } + items

            // Descriptions are also prepended, ending as privately, appreciated, experience,
            // strengths, important things.
            var descriptions = descriptionItems(agentRecordData.details.importantThingsDescription, R.string.agent_record_description__importantThingsDescription)
            descriptions = descriptionItems(
                agentRecordData.details.strengthsDescription,
                if (agentRecordData.primary.gender == Gender.male) R.string.agent_record_description__strengthsDescription_male else R.string.agent_record_description__strengthsDescription_female
            ) + descriptions
            descriptions = descriptionItems(agentRecordData.details.experienceDescription, R.string.agent_record_description__experienceDescription) + descriptions
            descriptions = descriptionItems(agentRecordData.details.appreciatedDescription, R.string.agent_record_description__appreciatedDescription) + descriptions
            descriptions = descriptionItems(agentRecordData.details.privatelyDescription, R.string.agent_record_description__privatelyDescription) + descriptions
            val aboutMe = descriptionItems(agentRecordData.details.aboutMeDescription, R.string.agent_record_description__aboutMeDescription)
            // When collapsed, the detailed descriptions are replaced by a single "show more" item
            return (if (showAll && descriptions.size > 0) listOf(Item.ShowMore()) else descriptions) + aboutMe + items
        }

        // Static for the service row binding, which calls it on the class.
        @JvmStatic
        fun toggleService(service: Item.Service) {
            // Flips the row's own flow, so only that row's binding sees the change.
            service.isExpanded.value = !service.isExpanded.value
        }
    }
}
