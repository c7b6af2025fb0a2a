package listeners

import android.view.View

// The focus listener the binding adapters set on their inputs.
fun View.setFocusListener(listener: View.OnFocusChangeListener) = setOnFocusChangeListener(listener)
