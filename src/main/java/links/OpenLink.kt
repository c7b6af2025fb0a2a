package links

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the address in the browser (or whichever app handles it). Throws when no app can open it,
 * so callers wrap it in runCatching.
 */
fun Fragment.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
