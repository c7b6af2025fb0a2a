/*
 * Shows the notifications list, binding a data-bound layout to a view model built lazily from
 * navigation arguments and an injected factory. Swiping a row left removes that item in the view
 * model's scope. Once the view exists, a screen view is tracked and the view model's action flow
 * is collected; each emitted wrapper is handled once through its flag, then mapped to navigation
 * to a disable popup, an ad listing or search. Back presses go to the dashboard destination
 * instead.
 */
package pl.zalvelor.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.main.ToListDirections
import analytics2.AnalyticsEvent
import app.location.SwipeToDeleteCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwitchLoaderBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notifications.NotificationsFragmentArgs
import app.notifications.NotificationsViewModel
import app.notifications.NotificationsViewModelFactory
import app.notifications.ToSearchAction
import notifications.disableAndRemoveNotification
import notifications.removeItem
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.model.user.User
import pl.zalvelor.util.findNavControllerSafely

@AndroidEntryPoint
class NotificationsFragment: Hilt_NotificationsFragment() {

    @Inject
    lateinit var viewModelFactory: NotificationsViewModel.Factory
    private val navArgs: NotificationsFragmentArgs by navArgs()
    /**
     * The lambda runs on first access, which is the binding in onCreateView. The source argument
     * must equal some ScreenSource screenName exactly, or first throws NoSuchElementException.
     */
    private val viewModel: NotificationsViewModel by viewModels {
        NotificationsViewModelFactory(
            viewModelFactory,
            navArgs.idNotification,
            navArgs.lastVisitDate,
            AnalyticsEvent.ScreenSource.values().first { it.screenName == navArgs.source })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is started and is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.nav_dashboard, null)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SwitchLoaderBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notifications, container, false
        )
        // Uses the view's lifecycle, so LiveData-driven bindings stop updating once the view is
        // destroyed, even if the fragment survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        //make item interactive
        val swipeHelper = ItemTouchHelper(object: SwipeToDeleteCallback(requireContext()){
            // Rows are removed by swiping them to the left, where the delete action is drawn.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                makeMovementFlags(0, ItemTouchHelper.LEFT)

            override fun onSwiped(position: RecyclerView.ViewHolder, direction: Int) {
                // A holder no longer bound reports NO_POSITION (-1), and getOrNull then yields
                // null, so nothing is removed. Swiping position 3 of a two-item list also gives
                // null.
                val swipedPos = position.bindingAdapterPosition
                // The snapshot taken at swipe time is passed on with the item, so removal works
                // against the list the user actually saw.
                val currentList = viewModel.notificationsLiveData.value ?: emptyList()
                val item = currentList.getOrNull(swipedPos)

                if (item != null) {
                   // Launched in the view model's scope rather than the view's, so removal is not
                   // cancelled if the view is torn down mid-operation.
                   viewModel.viewModelScope.launch {
                       removeItem(viewModel, item, currentList)
                   }
                }
            }
        })
        swipeHelper.attachToRecyclerView(binding.recyclerView)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).toggleBottomBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //track screen view
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so tracking is cancelled if the view is
            // destroyed first.
            viewModel.analyticsHelper.trackScreenView(AnalyticsEvent.ScreenView.ScreenViewDefault(7))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.actionFlow.collect { consumer  ->

                    //integrate with consumer unit to prevent multiple calls
                    val consumable  = run {
                        if(consumer.flag)
                            null
                        else {
                            consumer.flag = true
                            consumer.value
                        }
                    }

                    when (consumable) {
                        is NotificationsViewModel.NotificationsEvent.Refresh -> {
                            // Both listeners are registered before the popup opens so its result
                            // reaches them; registering again under the same key replaces the
                            // earlier listener.
                            setFragmentResultListener("NotificationsDisableFragment/ACTION_DISABLE") { _, _ ->
                                viewModel.viewModelScope.launch {
                                    disableAndRemoveNotification(viewModel)
                                }
                            }

                            setFragmentResultListener("NotificationsDisableFragment/ACTION_CANCEL") { _, _ ->
                                viewModel.appDataRepository.saveUser(User.withDeviceConnected(viewModel.appDataRepository.userState.value, true), false)
                            }

                            // When the safe lookup yields null, no popup is shown, although the
                            // two listeners above stay registered.
                            findNavControllerSafely()?.navigate(R.id.to_disablePopup, Bundle())
                        }
                        is NotificationsViewModel.NotificationsEvent.AdOpened -> {
                            // Passes the ad id and title from the event together with the view
                            // model's current source value.
                            findNavController().navigate(
                                ToListDirections(
                                    null, consumable.adId, 2, consumable.adTitle, viewModel.source.value
                                )
                            )
                        }
                        is NotificationsViewModel.NotificationsEvent.SearchClicked -> {
                            findNavController().navigate(
                                ToSearchAction(
                                    null, false, false, false, null, null
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }

            }
        }
    }
}
