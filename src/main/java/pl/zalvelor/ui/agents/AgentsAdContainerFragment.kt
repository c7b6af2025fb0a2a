/*
 * Shows an ad record inside a full-height bottom-sheet dialog that hosts its own navigation graph.
 * onCreateView inflates the container, finds the child NavHostFragment, copies this fragment's
 * navigation arguments into a start bundle and sets ad_record_navigation as the graph.
 * onCreateDialog returns a non-draggable BottomSheetDialog that, once attached, draws behind the
 * system bars and picks status bar appearance from the night mode. The same style is returned by
 * getTheme and passed to the dialog.
 */
package pl.zalvelor.ui.agents

import ui.agents.AgentsAdContainerFragmentArgs
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentContainerBinding3
import java.io.Serializable
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import app.util.expandBottomSheet

@AndroidEntryPoint
class AgentsAdContainerFragment : Hilt_AgentsAdContainerFragment() {

    private val navArgs by navArgs<AgentsAdContainerFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentContainerBinding3>(inflater, R.layout.fragment_ad_agents_container, container, false)
        binding.fragmentContainer.removeAllViews()
        // The cast throws if the layout has no fragment with this ID or that fragment is not a
        // NavHostFragment.
        val host: NavHostFragment = childFragmentManager.findFragmentById(R.id.agents_ad_nav_host) as NavHostFragment
        val navController = host.findNavController()
        val args = navArgs
        // Start arguments for the nested ad record graph
        val bundle = Bundle()
        // The check looks at the class, not the instance, so the same branch is taken every time.
        // Parcelable wins when both interfaces are implemented, and neither one makes onCreateView
        // throw.
        if (Parcelable::class.java.isAssignableFrom(AdRecordPrimary::class.java)) {
            bundle.putParcelable("adRecord", args.adRecord)
        } else if (Serializable::class.java.isAssignableFrom(AdRecordPrimary::class.java)) {
            bundle.putSerializable("adRecord", args.adRecord as Serializable)
        } else {
            throw UnsupportedOperationException(
                AdRecordPrimary::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The unchecked cast lets a null favouriteEvents array pass straight through as a null
        // entry.
        @Suppress("UNCHECKED_CAST")
        bundle.putParcelableArray("favouriteEvents", args.favouriteEvents as Array<Parcelable>?)
        // The keys adRecord, favouriteEvents and photoIndexId must match the argument names the
        // ad_record_navigation start destination reads.
        bundle.putString("photoIndexId", args.photoIndexId)
        // Setting the graph with this bundle makes the bundle the start destination's arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.ad_record_navigation), bundle)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandBottomSheet(this)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeWithoutMargin
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogThemeWithoutMargin) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Drawing behind the system bars and asking for dark status bar icons both need
                // the attached window, which is why this runs here.
                window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    // The !! makes this throw if the dialog layout has no container view.
                    val container = findViewById<View>(R.id.container)!!
                    WindowCompat.getInsetsController(window, container).apply {
                        isAppearanceLightStatusBars = true
                    }
                }

                val isNightModeActive =
                    this@AgentsAdContainerFragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // In night mode the first constant is used, otherwise the second.
                @Suppress("DEPRECATION")
                window?.decorView?.systemUiVisibility = if (isNightModeActive == Configuration.UI_MODE_NIGHT_YES) {
                    1024
                } else {
                    9216
                }

                // Turning off fitsSystemWindows on both views stops them adding system bar padding
                // to the edge-to-edge layout.
                findViewById<View>(R.id.container)?.apply {
                    fitsSystemWindows = false
                }
                findViewById<View>(R.id.coordinator)?.apply {
                    fitsSystemWindows = false
                }
                // With dragging off, swipes cannot collapse or dismiss the sheet.
                behavior.isDraggable = false
            }
        }
    }
}
