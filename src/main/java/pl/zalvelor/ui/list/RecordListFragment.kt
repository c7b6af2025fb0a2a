/*
 * Shows a paged list of records, either search results or a notifications list as picked by
 * navArgs.listType, and turns the view model's events into navigation. The injected navigation
 * helper keeps one list fragment per type. onResume stores the first instance in its empty slot,
 * and onActivityCreated re-adds a kept but detached one above a freshly built instance. Back
 * presses, or leaving for filters or notifications, clear the slot so a later instance takes it.
 * When the view model has no records, onResume points the records repository at criteria or a list
 * index and invalidates its paging source, while scrolling raises the buttons row's elevation.
 */
package pl.zalvelor.ui.list

import analytics2.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardListBinding
import app.main.ToAdRecordDirections
import app.main.ToPelnoRioDirections
import app.main.ToWelreVexDirections
import extensions.toScreenSource
import pl.zalvelor.util.findNavControllerSafely
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.location.FragmentHolder
import app.notifications.NotificationPermissionHelper
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.CriteriaDisplay
import pl.zalvelor.model.CriteriaWrapper
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.PelnoRioPrimary
import app.navigation.RecordListFragmentArgs
import app.searchmap.ToFiltersAction
import app.navigation.RecordListViewModel
import app.navigation.RecordListViewModelFactory
import app.navigation.ToSearchMapAction
import app.navigation.criteria
import app.viewmodel.investment.RecordPrimaryBaseData
import util.clampFraction

@AndroidEntryPoint
class RecordListFragment : Hilt_RecordListFragment() {

    /**
     * Holds the kept search and notifications list fragments; each slot is filled in onResume only
     * while it is empty, and set back to null here before navigating away from that list.
     */
    @Inject
    lateinit var navigationHelper: FragmentHolder

    /**
     * Passed, together with the nav args, into RecordListViewModelFactory each time viewModel is
     * read.
     */
    @Inject
    lateinit var viewModelFactory: RecordListViewModel.Factory

    private val navArgs: RecordListFragmentArgs by navArgs()
    // Read from the fragment's current store, not cached: a kept list put back after it was
    // destroyed gets a new store, and the cleared model's scope would drop its clicks.
    private val viewModel: RecordListViewModel get() = ViewModelProvider(this,
        RecordListViewModelFactory(
            viewModelFactory,
            navArgs.searchCriteria,
            navArgs.index,
            navArgs.lastVisitDate,
            navArgs.source.toScreenSource()
        )
    )[RecordListViewModel::class.java]

    /**
     * Sum of vertical scroll deltas since the last Close event, used to scale the buttons row
     * elevation; as a fragment field it is not reset by onCreateView.
     */
    private var scrollOffset: Int = 0
    private lateinit var notificationPermissionHelper: NotificationPermissionHelper
    /**
     * Kept from the binding so the Close event can zero its elevation outside onCreateView.
     */
    private lateinit var buttonsRow: LinearLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Bound to this fragment's lifecycle, so the callback is dropped once the fragment is
        // destroyed. On back it removes this fragment and clears its type's slot so the kept list
        // is not put back. It then goes to the notifications screen, or to filters with the
        // current criteria; when findNavControllerSafely returns null, no navigation happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.commit {
                remove(this@RecordListFragment)
            }

            if (navArgs.listType == RecordListType.NOTIFICATIONS) {
                navigationHelper.notificationsList = null

                findNavController().navigate(R.id.nav_notifications)
            } else {
                navigationHelper.searchList = null

                findNavControllerSafely()?.navigate(
                    ToFiltersAction(navArgs.searchCriteria, false, true, false, null, null)
                )
            }
        }
    }

    /**
     * With an empty slot, searchList?.isAdded is null and null == false is false, so the first
     * instance of a type skips both branches and is stored later by onResume. Each !! reads the
     * same slot the condition has just found non-null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Put back the list fragment kept by the navigation helper
        // unless it is shown already (itself, or put back before a pop re-added both), under the tag
        // it was first added with (a fragment's tag can't change), else this instance's tag, the
        // back-stack entry's id, which the navigator finds it by; this instance hides beneath it
        if (navigationHelper.searchList?.isAdded == false && navArgs.listType == RecordListType.SEARCH) {
            parentFragmentManager.commit {
                add(R.id.nav_host_activity, navigationHelper.searchList!!, navigationHelper.searchList!!.tag ?: tag)
                hide(this@RecordListFragment)
            }
        } else if (navigationHelper.notificationsList?.isAdded == false && navArgs.listType == RecordListType.NOTIFICATIONS) {
            parentFragmentManager.commit {
                add(R.id.nav_host_activity, navigationHelper.notificationsList!!, navigationHelper.notificationsList!!.tag ?: tag)
                hide(this@RecordListFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CardListBinding.inflate(inflater, container, false)
        // Uses the view lifecycle owner so the binding's observers stop with the view, not with
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Picks the screen-view event from the list source: index above 0 with no listId logs
        // NOTIFICATIONS, index above 0 with a listId logs NOTIFICATION_LIST, and index 0 or below
        // logs SEARCH_RESULTS. For example, index 2 and listId null gives NOTIFICATIONS. It runs
        // on each view creation.
        viewModel.viewModelScope.launch {
            viewModel.analyticsHelper.log(
                if (viewModel.index > 0) {
                    if (viewModel.listId == null) {
                        AnalyticsEvent.ScreenView.ScreenViewDefault.NOTIFICATIONS
                    } else {
                        AnalyticsEvent.ScreenView.ScreenViewDefault.NOTIFICATION_LIST
                    }
                } else {
                    AnalyticsEvent.ScreenView.ScreenViewDefault.SEARCH_RESULTS
                }
            )
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Elevation is 20 times the scrolled distance over the row height, after
                // clampFraction. Scrolling 30 px over a 60 px row gives a ratio of 0.5, so 10 if
                // the fraction is kept as is; scrolling up subtracts dy and lowers it again.
                scrollOffset += dy
                binding.buttonsRow.elevation =
                    20 * (scrollOffset.toFloat() / binding.buttonsRow.height).clampFraction()
            }
        })

        // Rebuilt with each view; its callback's result is saved through the view model's scope,
        // so the save is not tied to the view's lifetime.
        notificationPermissionHelper = NotificationPermissionHelper(this@RecordListFragment) {
            viewModel.viewModelScope.launch {
                viewModel.saveNotificationAction(it)
            }
        }
        buttonsRow = binding.buttonsRow

        return binding.root
    }

    /**
     * Shows the bottom bar and registers this instance as the kept list of its type if that slot
     * is empty. It reloads only when the view model holds no records, whether null or empty.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).showBottomNavigation()

        if (navArgs.listType == RecordListType.NOTIFICATIONS && navigationHelper.notificationsList == null) {
            navigationHelper.notificationsList = this
        } else if (navArgs.listType == RecordListType.SEARCH && navigationHelper.searchList == null) {
            navigationHelper.searchList = this
        }

        if (viewModel.records.value.isNullOrEmpty()) {
            // Source precedence: explicit criteria first, then a positive list index with its
            // listId, else the criteria last saved in the app data repository.
            if (viewModel.criteria != null) {
                viewModel.recordsRepository.apply {
                    criteria = viewModel.criteria
                    pagingSource?.invalidate()
                }
                // Stores these criteria, with an empty CriteriaDisplay, as the current criteria.
                viewModel.appDataRepository.setCriteria(
                    CriteriaWrapper(viewModel.criteria!!, CriteriaDisplay(""))
                )
            } else if (viewModel.index > 0) {
                viewModel.recordsRepository.apply {
                    listIndex = viewModel.index
                    listId = viewModel.listId
                    pagingSource?.invalidate()
                }
            } else {
                // Reached when neither criteria nor a positive index came in; the error is logged
                // and the list falls back to the stored criteria, which may be null.
                ErrorLogger.logError("Empty search criteria")

                viewModel.recordsRepository.apply {
                    criteria = viewModel.appDataRepository.loadCriteria()?.searchCriteria
                    pagingSource?.invalidate()
                }
            }
            // Sorting is read from sortOrder at resume time; with no paging source yet, only the
            // fields change and the trigger is left as it was.
            viewModel.recordsRepository.apply {
                sorting = viewModel.sortOrder.value
                // Flipping the trigger makes the reloaded source differ from the previous one
                pagingSource?.let {
                    refreshTrigger = !refreshTrigger
                    it.invalidate()
                }
            }
            // initAction runs in the view model's scope after the repository fields are set.
            viewModel.viewModelScope.launch {
                viewModel.initAction()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED; collection stops at
            // STOP and starts again at the next START.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { action ->
                    when (action) {
                        is RecordListViewModel.Event.GoToRecord -> {
                            // Each record type registers a result listener under its own key
                            // before navigating, so a heart toggled on the detail screen updates
                            // the favorite here. A new listener on the same key replaces the last
                            // one, and record types outside these three are not navigated to.
                            if (action.record is AdRecordPrimary) {
                                setFragmentResultListener("AdRecordFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                                    val r: RecordPrimaryBaseData =
                                        bundle.getParcelable("AdRecordFragment/KEY_ITEM")!!
                                    val v: Boolean =
                                        bundle.getBoolean("AdRecordFragment/KEY_HEART_ENABLED")
                                    viewModel.setRecordFavorite(r, v)
                                }

                                // The last argument names the source list: notificationsList when
                                // the index is above 0, else searchList, so index 0 or below
                                // counts as search.
                                findNavController().navigate(
                                    ToAdRecordDirections(
                                        action.record,
                                        null,
                                        action.photoIndexId,
                                        if (navArgs.index > 0) "notificationsList" else "searchList"
                                    )
                                )
                            } else if (action.record is PelnoRioPrimary) {
                                setFragmentResultListener("PelnoRioFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                                    val r: RecordPrimaryBaseData =
                                        bundle.getParcelable("PelnoRioFragment/KEY_ITEM")!!
                                    val v: Boolean =
                                        bundle.getBoolean("PelnoRioFragment/KEY_HEART_ENABLED")

                                    viewModel.setRecordFavorite(r, v)
                                }

                                // This detail screen also gets the event's searchCriteria and a
                                // true flag.
                                findNavController().navigate(
                                    ToPelnoRioDirections(
                                        action.record,
                                        null,
                                        action.photoIndexId,
                                        action.searchCriteria,
                                        true,
                                        if (navArgs.index > 0) "notificationsList" else "searchList"
                                    )
                                )
                            } else if (action.record is WelreVexPrimary) {
                                setFragmentResultListener("welreVexFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                                    val r: RecordPrimaryBaseData =
                                        bundle.getParcelable("welreVexFragment/KEY_ITEM")!!
                                    val v: Boolean =
                                        bundle.getBoolean("welreVexFragment/KEY_HEART_ENABLED")

                                    viewModel.setRecordFavorite(r, v)
                                }

                                // This detail screen gets the event's criteria after the photo
                                // index.
                                findNavController().navigate(
                                    ToWelreVexDirections(
                                        action.record, null, action.photoIndexId, action.criteria,
                                        if (navArgs.index > 0) "notificationsList" else "searchList"
                                    )
                                )
                            }
                        }
                        RecordListViewModel.Event.GoBack -> {
                            // Clears the kept notifications list so it is not put back, then goes
                            // to the notifications destination.
                            navigationHelper.notificationsList = null
                            findNavController().navigate(R.id.nav_notifications)
                        }
                        is RecordListViewModel.Event.CriteriaChanged -> {
                            // Opens the search map with the new criteria and coordinates; nothing
                            // happens if no nav controller is found.
                            findNavControllerSafely()?.navigate(
                                ToSearchMapAction(
                                    action.criteria,
                                    action.coordinates
                                )
                            )
                        }
                        RecordListViewModel.Event.Reset -> {
                            // Handled by the permission helper made in onCreateView.
                            notificationPermissionHelper.saveNotifications()
                        }
                        RecordListViewModel.Event.Close -> {
                            // Resets the scroll sum along with the elevation, so later scrolling
                            // starts again from a flat row.
                            scrollOffset = 0
                            buttonsRow.elevation = 0.0f
                        }
                        is RecordListViewModel.Event.CriteriaWrapperChanged -> {
                            // The search slot is cleared only for index 0 or below on a
                            // non-notifications list; any other case clears the notifications
                            // slot. For example, index 0 with listType NOTIFICATIONS clears
                            // notifications.
                            if (navArgs.index <= 0 && navArgs.listType != RecordListType.NOTIFICATIONS) {
                                navigationHelper.searchList = null
                            } else {
                                navigationHelper.notificationsList = null
                            }

                            // Goes to filters with the wrapper's criteria and display text plus
                            // the event's coordinates.
                            findNavController().navigate(
                                ToFiltersAction(
                                    action.criteriaWrapper.searchCriteria,
                                    false,
                                    true,
                                    false,
                                    action.coordinates,
                                    action.criteriaWrapper.criteriaDisplay
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
