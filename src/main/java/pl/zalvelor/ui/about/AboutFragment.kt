/*
 * Shows the about screen bound to AboutViewModel and turns its one-shot events into navigation,
 * browser, store and share actions. Events are collected only while the view is at least started.
 * Each dialog destination registers a result listener that hides the popup when a result comes
 * back. After the view is created, a key listener is also attached to the dialog of the
 * grandparent container.
 */
package pl.zalvelor.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.AboutBinding

import kotlinx.coroutines.launch

import links.openLink

import ui.agents.DialogKeyListener

import pl.zalvelor.R

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
	val viewModel: AboutViewModel by viewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return DataBindingUtil.inflate<AboutBinding>(inflater, R.layout.fragment_about, container, false).apply {
			// Ties binding observation to the view lifecycle, so it stops when the view is
			// destroyed.
			lifecycleOwner = viewLifecycleOwner
			setViewModel(this@AboutFragment.viewModel)
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection is cancelled when the view drops below STARTED and restarts when it
			// returns, so events are not handled while the view is stopped.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.events.collect { event ->
					when (event) {
						is AboutViewModel.Event.OpenWebView -> {
							findNavController()
							throw NullPointerException("url")
						}
						is AboutViewModel.Event.OpenBrowser -> {
							// Any failure to open the link is swallowed.
							runCatching {
								openLink(getString(event.stringResId))
							}
						}
						is AboutViewModel.Event.ShowPrivacy -> {
							findNavController().navigate(ActionOnlyNavDirections(R.id.toPrivacy))
						}
						is AboutViewModel.Event.ShowUserClear -> {
							// Registered before navigating, so a result arriving under this key
							// resets popupVisible to false.
							setFragmentResultListener(
								"AboutFragment/ABOUT_CONTEXT_POPUP_STATE_CHANGE"
							) { _, _ ->
								viewModel.popupVisible.value = false
							}
							findNavController().navigate(ActionOnlyNavDirections(R.id.toUserClear))
						}
						is AboutViewModel.Event.ShowUserDelete -> {
							setFragmentResultListener(
								"AboutFragment/ABOUT_CONTEXT_POPUP_STATE_CHANGE"
							) { _, _ ->
								viewModel.popupVisible.value = false
							}
							findNavController().navigate(ActionOnlyNavDirections(R.id.toUserDelete))
						}
						is AboutViewModel.Event.RateApp -> {
							// Opens the store page for this package. A missing handler or any
							// other failure is ignored.
							try {
								val intent = Intent(
									"android.intent.action.VIEW",
									Uri.parse("market://details?id=" + requireContext().packageName)
								)
								intent.addFlags(
									Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
								)
								startActivity(intent)
							} catch (e: Exception) {
							}
						}
						is AboutViewModel.Event.ShareApp -> {
							try {
								val intent = Intent().apply {
									action = "android.intent.action.SEND"
									putExtra(
										"android.intent.extra.TEXT",
										requireContext().getString(
											R.string.URL_NO_APPLICATION
										)
									)
									type = "text/plain"
								}
								// A chooser with no title lets the user pick which app receives
								// the plain text.
								startActivity(Intent.createChooser(intent, null))
							} catch (e: Exception) {
							}
						}
					}
				}
			}
		}
		// Requires this fragment to sit two levels under an AboutContainerFragment. A missing or
		// different grandparent makes the cast throw.
		val dialog = (parentFragment?.parentFragment as AboutContainerFragment).dialog
		if (dialog != null) {
			dialog.setOnKeyListener(DialogKeyListener(dialog, 0))
		}
	}
}
