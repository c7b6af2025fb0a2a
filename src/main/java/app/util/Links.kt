@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Opens the address kept in a string resource (the service's pages: add an ad, calculator...)
 * outside the app, in the browser. Throws when no app can open it.
 */
fun openUriFromResource(fragment: Fragment, @StringRes uriResId: Int) {
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(uriResId))))
}
