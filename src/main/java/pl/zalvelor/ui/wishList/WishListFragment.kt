/*
 * Shows the wish list screen: it inflates a data-bound layout, binds it to WishListViewModel, and
 * turns the view model's one-off events into navigation to a record detail, the filter picker or
 * search. Before each navigation to a detail or filter screen it registers a fragment result
 * listener for that destination's key. What the screen sends back, a heart toggle or a newly
 * chosen filter, then goes to the view model or its repository. The list reference is kept only
 * between onCreateView and onDestroyView. Back presses go to the dashboard destination instead of
 * popping the stack.
 */
package pl.zalvelor.ui.wishList

import android.content.Context
import android.graphics.Rect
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
import androidx.navigation.fragment.findNavController
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsEvent
import app.databinding.FragmentWishListBinding
import app.favourites.ToSearchDirections
import app.favourites.ToWishListFiltersDirections
import app.main.ToAdRecordDirections
import app.main.ToWelreVexDirections
import app.main.ToPelnoRioDirections
import app.viewmodel.investment.RecordPrimaryBaseData
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import extensions.findNavControllerOrNull
import kotlinx.coroutines.launch
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.WishListFilter
import pl.zalvelor.ui.wishList.WishListViewModel.ViewEvent
import util.ViewListenerUtil
import app.favourites.FavouriteEventsArgs

@AndroidEntryPoint
class WishListFragment : Hilt_WishListFragment() {
  companion object {
    /**
     * Adapter position the list returns to after a heart toggle comes back from a detail screen,
     * so the user sees the top of the list again.
     */
    private const val initialPosition = 0
  }

  val viewModel: WishListViewModel by viewModels()

  /**
   * Set in onCreateView and cleared in onDestroyView; result callbacks use a safe call, so a
   * result arriving while no view exists does not scroll.
   */
  private var recyclerView: RecyclerView? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        findNavController().navigate(R.id.nav_dashboard, null)
      }
    }
    // Because the callback is enabled and tied to this fragment's lifecycle, it handles back
    // whenever the fragment is at least started.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding gets the view lifecycle owner rather than the fragment, so LiveData bound in the
    // layout stops updating once the view is destroyed.
    val binding: FragmentWishListBinding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewModel)

    recyclerView = binding.favouritesList
    // Scroll the list so a focused text field is not hidden behind the keyboard
    ViewListenerUtil.doOnApplyWindowInsets(binding.favouritesList) { _, ime, _, _ ->
      val imeView = binding.favouritesList.findFocus()
      // Only a focused TextInputEditText triggers scrolling; with nothing focused, or any other
      // focused view, the insets are ignored.
      if (imeView != null && imeView is TextInputEditText) {
        if (ime.isVisible(WindowInsetsCompat.Type.ime())) {
          val bottomEdge = ViewListenerUtil.getBoundsOnScreen(imeView).bottom
          with(binding.favouritesList) {
            val editTextClearanceRect = Rect()
            getWindowVisibleDisplayFrame(editTextClearanceRect)
            // Compares screen coordinates. For example, a field bottom of 1800 px and a visible
            // frame bottom of 1500 px scroll the list by 300 px. A field bottom of 1200 px gives a
            // negative distance and no scroll.
            val distanceToEditTextFromKeyboard = bottomEdge - editTextClearanceRect.bottom
            if (distanceToEditTextFromKeyboard > 0) {
              scrollBy(0, distanceToEditTextFromKeyboard)
            }
          }
        }
      }
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Launched in the view lifecycle scope, so a new screen-view event is logged each time the
    // view is created.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.analyticsHelper.log(AnalyticsEvent.ScreenView.ScreenViewDefault(6))
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and is cancelled on stop, so
      // events are not handled while the fragment is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.eventsFlow.collect {
          when (it) {
            is ViewEvent.GoToRecord -> {
              when (it.recordPrimary) {
                is AdRecordPrimary -> {
                  // Registered before navigating, and registering again with the same key replaces
                  // the earlier listener, so repeated visits do not stack callbacks. The result
                  // bundle must contain the item, or the non-null assertion throws.
                  setFragmentResultListener("AdRecordFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                    val item = bundle.getParcelable<RecordPrimaryBaseData>("AdRecordFragment/KEY_ITEM")!!
                    val isEnabled = bundle.getBoolean("AdRecordFragment/KEY_HEART_ENABLED")
                    val events = bundle.getParcelable<FavouriteEventsArgs>("AdRecordFragment/KEY_EVENTS")
                    viewModel.setRecordFavourite(item, isEnabled, events)
                    // The list is scrolled to its first position after the view model records the
                    // change.
                    recyclerView?.scrollToPosition(initialPosition)
                  }
                  // The three record types each use their own directions class; the last argument
                  // marks this list as the origin.
                  findNavController().navigate(
                    ToAdRecordDirections(
                      it.recordPrimary,
                      it.events,
                      it.photoIndexId,
                      "favList"
                    )
                  )
                }
                is PelnoRioPrimary -> {
                  setFragmentResultListener("PelnoRioFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                    val item = bundle.getParcelable<RecordPrimaryBaseData>("PelnoRioFragment/KEY_ITEM")!!
                    val isEnabled = bundle.getBoolean("PelnoRioFragment/KEY_HEART_ENABLED")
                    val events = bundle.getParcelable<FavouriteEventsArgs>("PelnoRioFragment/KEY_EVENTS")
                    viewModel.setRecordFavourite(item, isEnabled, events)
                    recyclerView?.scrollToPosition(initialPosition)
                  }
                  findNavController().navigate(
                    ToPelnoRioDirections(
                      it.recordPrimary,
                      it.events,
                      it.photoIndexId,
                      null,
                      false,
                      "favList"
                    )
                  )
                }
                is WelreVexPrimary -> {
                  setFragmentResultListener("welreVexFragment/ACTION_HEART_TOGGLED") { _, bundle ->
                    val item = bundle.getParcelable<RecordPrimaryBaseData>("welreVexFragment/KEY_ITEM")!!
                    val isEnabled = bundle.getBoolean("welreVexFragment/KEY_HEART_ENABLED")
                    val events = bundle.getParcelable<FavouriteEventsArgs>("welreVexFragment/KEY_EVENTS")
                    viewModel.setRecordFavourite(item, isEnabled, events)
                    recyclerView?.scrollToPosition(initialPosition)
                  }
                  findNavController().navigate(
                    ToWelreVexDirections(
                      it.recordPrimary,
                      it.events,
                      it.photoIndexId,
                      null,
                      "favList"
                    )
                  )
                }
              }
            }
            is ViewEvent.ShowFiltersDialog -> {
              // The filter screen's result replaces the repository filter directly rather than
              // going through a view model method.
              setFragmentResultListener("WishListFilterFragment/SELECT_NEW_FILTER") { _, bundle ->
                val newFilter = bundle.getParcelable<WishListFilter>("WishListFilterFragment/KEY_NEW_FILTER")
                // A result without a filter leaves the current filter unchanged.
                if (newFilter != null) {
                  viewModel.favouritesRepository.setFilter(newFilter)
                }
              }
              // Uses the nullable lookup, so the filter screen is not opened when no nav
              // controller is found. The filter list is passed as an array.
              findNavControllerOrNull()?.navigate(
                ToWishListFiltersDirections(
                  it.currentFilter,
                  it.allFilters.toTypedArray()
                )
              )
            }
            is ViewEvent.GoToSearchFragment -> {
              findNavController().navigate(ToSearchDirections(null, false, false, false, null, null))
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference so the fragment does not keep the destroyed list alive.
    recyclerView = null
  }

  /**
   * Runs on every stop, including navigation to the detail and filter screens opened above.
   */
  override fun onStop() {
    super.onStop()
    (requireActivity() as MainActivity).toggleBottomBar()
  }

}
