package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.zalvelor.model.DrawOnMapObject

/**
 * ViewModel factory that hands the polygon passed to the drawing screen (or null) to the injected
 * assisted factory.
 */
class DrawPolygonViewModelFactory(
    private val factory: DrawPolygonViewModel.Factory,
    private val drawOnMapObject: DrawOnMapObject?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(drawOnMapObject) as T
}
