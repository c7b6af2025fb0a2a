package search

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment

/**
 * Touch listener of the drawing overlay over the polygon map. While draw mode is on, the touched
 * points are added to the view model's points and shown as a polyline; lifting the finger closes
 * the shape: draw mode ends, the points become the search location and the view model asks the
 * screen to replace the polyline with the polygon. With draw mode off touches reach the map.
 */
class DrawPolygonTouchListener(
    private val fragment: SearchDrawPolygonOnMapFragment,
    private val googleMap: GoogleMap
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val viewModel = fragment.viewModel
        if (!viewModel.drawModeEnabled.value) return false

        val latLng: LatLng = googleMap.projection.fromScreenLocation(Point(event.x.toInt(), event.y.toInt()))
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewModel.clearPolygon()
                viewModel.polygonPoints.value = listOf(latLng)
            }

            MotionEvent.ACTION_MOVE -> {
                viewModel.polygonPoints.value = viewModel.polygonPoints.value.orEmpty() + latLng
                drawPolyline(viewModel)
            }

            MotionEvent.ACTION_UP -> {
                val points = viewModel.polygonPoints.value.orEmpty() + latLng
                viewModel.polygonPoints.value = points
                viewModel.polylineHandle.value?.remove()
                viewModel.isClosed.value = true
                viewModel.searchLocation.value =
                    SearchCriteria.Location.NoPolygon(polygon = points.map { arrayOf(it.latitude, it.longitude) })
                viewModel.toggleDrawMode()
                viewModel.viewModelScope.launch { viewModel.closePolyline() }
            }
        }
        return true
    }

    private fun drawPolyline(viewModel: DrawPolygonViewModel) {
        val context = fragment.requireContext()
        viewModel.polylineHandle.value?.remove()
        viewModel.polylineHandle.value = googleMap.addPolyline(
            PolylineOptions()
                .addAll(viewModel.polygonPoints.value.orEmpty())
                .color(context.getColor(R.color.orange))
                .width(context.resources.getDimension(R.dimen.map_polygon_stroke_width))
        )
    }
}
