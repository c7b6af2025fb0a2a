package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.MapCameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import geo.toLatLngBounds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.location.LoaderInterface
import pl.zalvelor.R
import pl.zalvelor.model.DrawOnMapObject
import pl.zalvelor.model.SearchCriteria

/**
 * Built through Factory with an optional DrawOnMapObject; when one is given, its zoom, start
 * position and polygon replace the defaults below.
 */
class DrawPolygonViewModel @AssistedInject constructor(
    @Assisted drawOnMapObject: DrawOnMapObject?
) : ViewModel(), LoaderInterface {

    @AssistedFactory
    interface Factory {
        fun create(drawOnMap: DrawOnMapObject?): DrawPolygonViewModel
    }

    private var timeStamp: Long = 0


    internal val _events = MutableSharedFlow<Event>()
    val eventsFlow = _events


    sealed class Event {
        data class Done(val void: Void? = null) : Event()
        data class GoBack(val void: Void? = null) : Event()
        data class ChangePolylineToPolygon(val polygonPoints: List<LatLng>?) : Event()
        data class SetCameraStartPosition(val cameraUpdate: MapCameraUpdate) : Event()
    }

    val isClosed = MutableStateFlow(false)
    val drawModeEnabled = MutableStateFlow(false)
    val isLoaderVisible = MutableStateFlow(false)

    val drawModeSnapshot = MutableStateFlow(false)


    /**
     * Default camera target, kept while isDefaultPosition is true and no GPS fix or passed
     * position replaces it.
     */
    val startPosition = MutableStateFlow(LatLng(52.063529, 19.307414))

    val startZoom = MutableStateFlow(5.8f)

    val isDefaultPosition = MutableStateFlow(true)

    /**
     * A snapshot of startPosition and startZoom, so changing either flow alone does not change it;
     * setStartPosition rebuilds it.
     */
    var cameraUpdate: MapCameraUpdate =
        MapCameraUpdate.NewLatLngZoom(startPosition.value, startZoom.value)

    val polygonPoints = MutableLiveData<List<LatLng>>(mutableListOf())

    val searchPending = MutableStateFlow(false)

    class Bounds {
        var minLat: Double = 0.0
        var maxLat: Double = 0.0
        var minLng: Double = 0.0
        var maxLng: Double = 0.0
    }

    var bounds = Bounds()

    val polylineHandle = MutableLiveData<Polyline>()
    val polygonHandle = MutableLiveData<Polygon>()

    val isGpsAvailable = MutableStateFlow(false)

    val isGpsDone = MutableStateFlow(false)

    /**
     * The camera event is emitted only when GPS is available. Otherwise only isGpsDone changes.
     */
    fun setGpsDone() {
        isGpsDone.value = true
        if (isGpsAvailable.value) {
            viewModelScope.launch {
                startZoom.value = 12.8f
                _events.emit(Event.SetCameraStartPosition(cameraUpdate))
            }
        }
    }

    val searchLocation =
        MutableStateFlow(SearchCriteria.Location.NoPolygon(emptyList()))


    init {
        viewModelScope.launch {
            // The loader is shown as soon as the model exists, before the map reports it is
            // loaded.
            showLoaderImmediately()
        }

        drawOnMapObject?.let {
            startZoom.value = it.startZoom?.toFloat() ?: startZoom.value
            // A start position with latitude zero or below is ignored, and the default position is
            // kept.
            if (it.startPosition != null && it.startPosition.latitude > 0) {
                isDefaultPosition.value = false
                setStartPosition(it.startPosition)
            }
            // A null noPolygon keeps the current, initially empty, points.
            polygonPoints.value = it.noPolygon?.toLatLngs() ?: polygonPoints.value

            // Runs after setStartPosition, so a restored polygon wins: the camera fits its bounds
            // instead of the start position.
            if (polygonPoints.value.isNullOrEmpty().not()) {
                isDefaultPosition.value = false
                val latLngBounds = polygonPoints.value!!.toLatLngBounds()
                cameraUpdate =
                    MapCameraUpdate.NewLatLngBounds(latLngBounds, R.dimen.map_polygon_padding)
            }
        }

    }

    /**
     * Removes the drawn shapes from the map as well as clearing the points; handles that were
     * never set are skipped.
     */
    fun clearPolygon() {
        isClosed.value = false
        polylineHandle.value?.remove()
        polygonPoints.value = mutableListOf()
        polygonHandle.value?.remove()
    }


    fun toggleDrawMode() {
        drawModeEnabled.value = !drawModeEnabled.value
        // The snapshot mirrors the new mode; the loader stays as it is (no search runs here).
        drawModeSnapshot.value = drawModeEnabled.value
        overlayVisible.value = drawModeEnabled.value
    }


    fun setStartPosition(startPositionFromGps: LatLng) {
        startPosition.value = startPositionFromGps
        cameraUpdate =
            MapCameraUpdate.NewLatLngZoom(startPosition.value, startZoom.value)
    }

    fun setHideAction(dismissCallback: () -> Unit) {
        onLoaded = dismissCallback
    }

    /**
     * Null until setHideAction has stored a callback.
     */
    override var onShown: (() -> Unit)?
        get() = onLoaded
        set(value) {
            onLoaded = value
        }
    override var shownAt: Long
        get() = timeStamp
        set(value) {
            timeStamp = value
        }
    /**
     * The loader follows searchPending.
     */
    override val loadingState get() = searchPending

    private var onLoaded: (() -> Unit)? = null

    // The states the screen's binding (view_search_draw_polygon_on_map) reads: the drawing overlay,
    // which takes the finger while draw mode is on, the draw-again button, shown once drawing has
    // started or a polygon was restored (the start control shows until then), the back-to-map
    // button while drawing and the done button once the polygon is closed.
    @JvmField val overlayVisible = MutableStateFlow(false)
    @JvmField val callButtonVisible = MutableStateFlow(!polygonPoints.value.isNullOrEmpty())
    @JvmField val backButtonVisible = drawModeEnabled
    @JvmField val shareButtonVisible = isClosed

    // Hides the loader at once, as the screen does once the camera is in place.
    fun hideLoader() = hideLoaderImmediately()

    /** Turns draw mode on, as the overlay's start button asks. */
    fun startDrawing() {
        if (!drawModeEnabled.value) toggleDrawMode()
    }
}

/** The drawing screen's view model under the name its back and done coroutines take it by. */
typealias SearchDrawPolygonOnMapViewModel = DrawPolygonViewModel
