/*
 * Turns editor actions 5 and 6 from the keyboard into a click on the end icon of the enclosing
 * TextInputLayout.
 */
package app.ui.bindings

import android.view.KeyEvent
import android.widget.TextView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import pl.zalvelor.R

class EditorActionHandler(private val editText: TextInputEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 5 || actionId == 6) {
            // The field must sit exactly two levels under its TextInputLayout, or this cast
            // throws.
            val inputLayout = (editText.parent.parent) as TextInputLayout
            val buttonEnd = inputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
            buttonEnd?.performClick()
        }

        return false
    }
}
