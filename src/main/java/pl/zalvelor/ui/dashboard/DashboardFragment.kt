/*
 * Shows the dashboard screen and turns the shared view model's one-off events into navigation,
 * logout handling and browser launches. The injected holder keeps one dashboard instance: any
 * later instance swaps itself out for the stored one in onCreate and hands back that instance's
 * view from onCreateView. Back presses send the whole task to the background instead of popping
 * the back stack. The first time the activity reports ready, the fragment refreshes and loads
 * featured items; after that, every app state emission refreshes again while the activity stays
 * ready.
 */
package pl.zalvelor.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.openUriFromResource
import pl.zalvelor.util.findNavControllerSafely
import app.main.ToAdRecordDirections
import app.main.ToWelreVexDirections
import app.main.ToPelnoRioDirections
import app.main.ToListDirections
import app.location.FragmentHolder
import app.databinding.FragmentDashboardBinding
import analytics2.AnalyticsEvent
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.PelnoRioPrimary

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with any other fragment
     * of the same activity that asks for it.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var navigationHelper: FragmentHolder

    /**
     * Guards the one-time refresh and featured load; it lives only in this instance, so a new
     * fragment instance starts false again.
     */
    private var dataLoaded: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so it takes back presses while this fragment's lifecycle is at
        // least started, ahead of the navigation back stack.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().moveTaskToBack(true)
            }
        }

        // Passing the fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as MainActivity).toggleBottomBar()
        if (navigationHelper.dashboardFragment != null) {
            // Swap in the dashboard instance created earlier
            // under this instance's tag, the back-stack entry's id, which the navigator finds it by
            parentFragmentManager.beginTransaction().replace(
                R.id.nav_host_activity, navigationHelper.dashboardFragment!!, tag
            ).commit()
        } else {
            // The first instance stores itself, so every later instance takes the branch above for
            // as long as the holder keeps this field set.
            navigationHelper.dashboardFragment = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A later instance shows the stored instance's view rather than inflating its own layout.
        return if (navigationHelper.dashboardFragment != null && navigationHelper.dashboardFragment != this) {
            // Reuse the view of the earlier dashboard instance
            navigationHelper.dashboardFragment?.view
        } else {
            FragmentDashboardBinding.inflate(inflater, container, false).apply {
                // Ties data-binding updates to the view's lifecycle, so bound observers stop when
                // the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@DashboardFragment.viewModel
                // Launched in the view model's scope, so the screen-view log is not cancelled if
                // the view goes away first.
                this@DashboardFragment.viewModel.viewModelScope.launch {
                    this@DashboardFragment.viewModel.analyticsHelper.logEvent(AnalyticsEvent.ScreenView.ScreenViewDefault(1))
                }
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts on the
            // next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsAlias.collect { event ->
                    when (event) {
                        is DashboardViewModel.ViewEvent.BackRequest -> {
                            this@DashboardFragment.findNavControllerSafely()?.navigate(R.id.to_About, Bundle())
                        }

                        is DashboardViewModel.ViewEvent.SignOutRequest -> {
                            // The listener is registered before navigating so that the logout
                            // screen's result reaches this fragment. Only a Boolean true under the
                            // key logs out; a missing value or false leaves the session alone.
                            this@DashboardFragment.setFragmentResultListener("LogoutFragment/ACTION_LOGOUT") { _, bundle ->
                                val logout = bundle.get("LogoutFragment/KEY_LOGOUT")
                                if (logout != null) {
                                    if (logout == true) {
                                        viewModel.logout()
                                        // Clears the holder's cached lists so that no list from
                                        // the signed-out session is reused.
                                        navigationHelper.primaryList = null
                                        navigationHelper.secondaryList = null
                                    }
                                }
                            }
                            this@DashboardFragment.findNavControllerSafely()?.navigate(R.id.to_logout, Bundle())
                        }

                        is DashboardViewModel.ViewEvent.RefreshRequest -> {
                            this@DashboardFragment.findNavControllerSafely()?.navigate(R.id.to_agentsDialogFragment, Bundle())
                        }

                        is DashboardViewModel.ViewEvent.SearchRequest -> {
                            // Dropping the cached primary list makes the next list screen load
                            // fresh results instead of reusing the old ones.
                            navigationHelper.primaryList = null
                            findNavController().navigate(R.id.nav_search, null)
                        }

                        is DashboardViewModel.ViewEvent.SignInRequest -> {
                            val bundle = Bundle().apply {
                                putBoolean("wishListContext", false)
                            }
                            this@DashboardFragment.findNavControllerSafely()?.navigate(R.id.to_login, bundle)
                        }

                        is DashboardViewModel.ViewEvent.GoToRecord -> {
                            val obj = event.record
                            // The destination is chosen by the record's runtime type, and each one
                            // gets "homePage" as its source. A record of any other type leads to
                            // no navigation.
                            if (obj is AdRecordPrimary) {
                                findNavController().navigate(
                                    ToAdRecordDirections(
                                        obj,
                                        event.events,
                                        "",
                                        "homePage"
                                    )
                                )
                            } else if (obj is PelnoRioPrimary) {
                                findNavController().navigate(
                                    ToPelnoRioDirections(
                                        obj,
                                        event.events,
                                        "",
                                        null,
                                        false,
                                        "homePage"
                                    )
                                )
                            } else if (obj is WelreVexPrimary) {
                                findNavController().navigate(
                                    ToWelreVexDirections(
                                        obj,
                                        event.events,
                                        "",
                                        null,
                                        "homePage"
                                    )
                                )
                            }
                        }

                        is DashboardViewModel.ViewEvent.GoToWebBrowser -> {
                            // Any error while opening the link is swallowed, so the user simply
                            // stays on the dashboard.
                            try {
                                openUriFromResource(this@DashboardFragment, event.stringResId)
                            } catch (_: Throwable) {
                            }
                        }

                        is DashboardViewModel.ViewEvent.GoToListByRecents -> {
                            // Cleared before opening the list, just as for search, so the recents
                            // list is built fresh under the "dashboard_recents" source.
                            navigationHelper.primaryList = null
                            findNavController().navigate(
                                ToListDirections(
                                    event.searchCriteria,
                                    -1,
                                    1,
                                    "null",
                                    "dashboard_recents"
                                )
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appState.collect {
                    // Emissions that arrive before the activity is ready are ignored; the
                    // readiness collector below does the first load.
                    if ((requireActivity() as MainActivity).mainViewModel.isReady.value) {
                        viewModel.refresh()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (requireActivity() as MainActivity).mainViewModel.isReady.collect {
                    if (it) {
                        // The first true value triggers the load once; later true values and
                        // lifecycle restarts skip it because dataLoaded stays true.
                        if (!(dataLoaded)) {
                            viewModel.refresh()
                            viewModel.viewModelScope.launch {
                                // Runs in the view model's scope, so the featured load keeps going
                                // even if this collector is cancelled on stop.
                                viewModel.loadFeatured()
                            }
                            dataLoaded = true
                        }
                    }
                }
            }
        }
    }
}
