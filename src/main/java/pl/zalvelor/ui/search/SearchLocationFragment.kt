/*
 * Lets the user choose a location, using a view model built from navigation arguments, a
 * data-bound layout and a GPS tracker. onCreateView inflates the binding and asks for the soft
 * keyboard. It also turns each tracker callback into a coroutine launched in the view model's
 * scope. onViewCreated collects the view model's events while the view is started. A chosen
 * location goes back to the parent fragment manager as a fragment result, and then the fragment
 * navigates up.
 */
package pl.zalvelor.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.PhotoPickerBinding
import app.location.GpsTracker
import app.util.hideSoftKeyboard
import app.util.showSoftKeyboard

import javax.inject.Inject

import pl.zalvelor.ui.agents.AgentsContainerFragment

import search.GpsRetrieveFailureCoroutine
import search.GpsStartCoroutine
import search.GpsSuccessCoroutine
import search.SearchLocationFragmentArgs
import search.SearchLocationViewModel

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchLocationFragment : Hilt_SearchLocationFragment() {

    /**
     * The lambda runs on the first access of viewModel, in onCreateView, and reads the nav args
     * and injected factory at that moment. The provider ignores modelClass and casts whatever the
     * factory builds.
     */
    private val viewModel: SearchLocationViewModel by viewModels {
        val factory = searchLocationViewModelFactory
        val initLocation = navArgs.initLocation
        val fullMode = navArgs.fullMode
        val inModal = navArgs.inModal
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(initLocation, fullMode, inModal) as T
        }
    }

    private val navArgs: SearchLocationFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: SearchLocationViewModel.Factory

    // The injected factory under the name the view model's creation reads it by.
    val searchLocationViewModelFactory get() = viewModelFactory

    /**
     * Assigned in onCreateView. Events are collected only from onViewCreated onward, so the
     * Dismiss branch finds it set.
     */
    private lateinit var gpsHelper: GpsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PhotoPickerBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.photoModel = viewModel
        // Posting waits for the view's message queue, so the keyboard request comes after the view
        // is attached.
        binding.photoPickerView.post {
            showSoftKeyboard(requireContext(), binding.photoPickerView)
        }
        // A fresh tracker is built for each new view, and all three callbacks are assigned to it.
        gpsHelper = GpsTracker(this)
        // Launching in viewModelScope ties the GPS follow-up work to the view model rather than to
        // the view's lifecycle.
        gpsHelper.onLocation = { location: android.location.Location ->
            this.viewModel.viewModelScope.launch(
                block = GpsSuccessCoroutine(viewModel, location)
            )
        }
        gpsHelper.onDone = {
            this.viewModel.viewModelScope.launch(
                block = GpsStartCoroutine(viewModel)
            )
        }
        gpsHelper.onStatus = {
            this.viewModel.viewModelScope.launch(
                block = GpsRetrieveFailureCoroutine(viewModel)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so events are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is SearchLocationViewModel.ViewEvent.Done -> {
                            hideSoftKeyboard(requireContext(), requireView())
                            val bundle = bundleOf(KEY_LOCATION_CHOOSED to event.locationInputWrapper)
                            // The result is set before navigating up, so a listener registered for
                            // ACTION_LOCATION_CHOOSED receives the wrapper under
                            // KEY_LOCATION_CHOOSED.
                            parentFragmentManager.setFragmentResult(ACTION_LOCATION_CHOOSED, bundle)
                            findNavController().navigateUp()
                        }
                        is SearchLocationViewModel.ViewEvent.BackClicked -> {
                            hideSoftKeyboard(requireContext(), requireView())
                            findNavController().navigateUp()
                        }
                        is SearchLocationViewModel.ViewEvent.Dismiss -> {
                            // Dismiss does not leave the screen; it only asks the tracker to check
                            // its rationale.
                            gpsHelper.checkRationale()
                        }
                    }
                }
            }
        }
        // When shown inside the agents dialog, the dialog's key events are handled here
        if (parentFragment?.parentFragment != null) {
            val container = parentFragment?.parentFragment as AgentsContainerFragment
            // For a back-key release the listener returns navigateUp's boolean, so the event is
            // consumed only if navigation happened. Other keys return false and pass through.
            container.dialog?.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    findNavController().navigateUp()
                } else {
                    false
                }
            }
        }
    }

    companion object {
        /**
         * Both keys carry the class name as a prefix.
         */
        const val KEY_LOCATION_CHOOSED = "SearchLocationFragment/KEY_LOCATION_CHOOSED"
        const val ACTION_LOCATION_CHOOSED = "SearchLocationFragment/ACTION_LOCATION_CHOOSED"
    }
}
