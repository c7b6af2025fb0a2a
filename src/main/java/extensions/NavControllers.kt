package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import pl.zalvelor.util.findNavControllerSafely

/**
 * The fragment's nav controller, or null where none can be found (findNavControllerSafely), under
 * the name the wish list calls it by.
 */
fun Fragment.findNavControllerOrNull(): NavController? = findNavControllerSafely()
