/*
 * Shows a record's location on a Google map and turns its view model's events into map actions.
 * onCreateView puts the binding's map view into the inherited mapView, which onViewCreated then
 * starts and asks for the map, passing the fragment itself as the callback. When setMapCallbacks
 * runs, the record's marker is drawn from the view model state. ViewStateEmitter handles the view
 * model's events while the view is started.
 */
package pl.zalvelor.ui.recordMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapBinding as FragmentRecordMapBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import maputil.drawMarkerOnMap
import recordmap.RecordMapFragmentArgs
import app.recordmap.RecordMapViewModel
import recordmap.RecordMapViewModelFactory

@AndroidEntryPoint
class RecordMapFragment : Hilt_RecordMapFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: RecordMapViewModel.Factory
    // The injected factory under the name the view model's creation reads it by.
    val recordMapViewModelFactory get() = viewModelFactory

    /**
     * Lazy: the factory lambda runs on first access, in onCreateView, after Hilt has injected
     * viewModelFactory, and passes it the location navigation argument.
     */
    val viewModel by viewModels<RecordMapViewModel>(
        factoryProducer =
            { RecordMapViewModelFactory(recordMapViewModelFactory, navArgs.location) },
    )

    private val navArgs: RecordMapFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentRecordMapBinding =
            FragmentRecordMapBinding.inflate(
                inflater,
                container,
                false,
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        mapView = binding.mapView
        return binding.root
    }

    override fun setMapCallbacks(googleMap: GoogleMap) {
        super.setMapCallbacks(googleMap)
        val c = requireContext()
        // Assumes the state already holds a value once the map is ready; a null here throws.
        viewModel.state.value!!
            .run { drawMarkerOnMap(googleMap, c, this.mapData, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The channel-backed flow gives each event to one collector once. A fresh
                // collector is attached each time the view returns to STARTED.
                viewModel.events.receiveAsFlow().collect(ViewStateEmitter(this@RecordMapFragment))
            }
        }
    }
}
