package contact

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import pl.zalvelor.R

/**
 * What a record's screen does on ContactEvent.ScrollToContact (the contact bar's "Napisz", the ad's
 * chat icon): scrolls its message form into view and readies the message field for typing after its text.
 * A record still loading lays its form out after the tap (the unit's form shows with its details, the
 * agent's ads come in above it): the field is readied once it shows, and brought into view again each
 * time a layout moves it on the page, while it keeps the focus.
 */
fun showContactForm(root: View) {
    val message = root.findViewById<EditText>(R.id.contact_form_message) ?: return
    // The field's top on the page when it was last brought into view; -1 until it shows.
    var broughtAt = -1
    val observer = message.viewTreeObserver
    val follow = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!message.isAttachedToWindow || broughtAt >= 0 && !message.hasFocus()) {
                observer.removeOnGlobalLayoutListener(this)
            } else if (message.isShown && message.height > 0 && pageTop(message) != broughtAt) {
                if (broughtAt < 0) readyForTyping(message)
                broughtAt = pageTop(message)
                message.requestRectangleOnScreen(Rect(0, 0, message.width, message.height), true)
            }
        }
    }
    observer.addOnGlobalLayoutListener(follow)
    follow.onGlobalLayout()
}

private fun readyForTyping(message: EditText) {
    message.requestFocus()
    // The cursor after the message the form gives, so typing goes on from there.
    message.setSelection(message.length())
    ContextCompat.getSystemService(message.context, InputMethodManager::class.java)?.showSoftInput(message, 0)
}

/** The view's top down the record's scrolled page, whatever the scroll: it changes only as the page above it does. */
private fun pageTop(view: View): Int =
    generateSequence(view) { it.parent as? View }.takeWhile { it !is NestedScrollView }.sumOf { it.top }
