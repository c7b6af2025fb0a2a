package cameramove

import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Ref
import pl.zalvelor.ui.searchMap.SearchMapFragment

/**
 * Camera move-start listener of the search map: records why the camera started moving and the
 * zoom it started from, for CameraIdleHandler to compare when the camera stops.
 */
class CameraMoveHandler(
    private val moveStartReason: Ref.ObjectRef<Int?>,
    @Suppress("UNUSED_PARAMETER") fragment: SearchMapFragment,
    private val map: GoogleMap,
    private val prevZoom: Ref.FloatRef
) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        moveStartReason.element = reason
        prevZoom.element = map.cameraPosition.zoom
    }
}
