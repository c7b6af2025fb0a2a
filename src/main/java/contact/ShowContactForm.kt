package contact

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import pl.zalvelor.R

/**
 * What a record's screen does on ContactEvent.ScrollToContact (the contact bar's "Napisz", the ad's
 * chat icon): scrolls its message form into view and readies the message field for typing after its text.
 */
fun showContactForm(root: View) {
    val message = root.findViewById<EditText>(R.id.contact_form_message) ?: return
    message.requestFocus()
    // The cursor after the message the form gives, so typing goes on from there.
    message.setSelection(message.length())
    message.requestRectangleOnScreen(Rect(0, 0, message.width, message.height), true)
    ContextCompat.getSystemService(message.context, InputMethodManager::class.java)?.showSoftInput(message, 0)
}
