package pl.zalvelor.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The fragment's NavController, or null when the fragment is not (or no longer) inside a nav host,
 * so callers can skip the navigation instead of failing.
 */
fun Fragment.findNavControllerSafely(): NavController? =
    runCatching { findNavController() }.getOrNull()
