package cameraidle

import com.google.android.gms.maps.GoogleMap
import gms.maps.stubs.OnCameraIdleListenerStub
import kotlin.jvm.internal.Ref
import pl.zalvelor.ui.searchMap.SearchMapFragment

/**
 * Camera-idle listener of the search map; the reload-on-viewport logic is in
 * OnCameraIdleListenerStub. It shares the move-start reason and the zoom at move start with
 * CameraMoveHandler.
 */
class CameraIdleHandler(
    override val moveStartReason: Ref.ObjectRef<Int?>,
    override val fragment: SearchMapFragment,
    override val map: GoogleMap,
    override val prevZoom: Ref.FloatRef
) : OnCameraIdleListenerStub()
