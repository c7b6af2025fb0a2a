/*
 * Binding adapters for Material text fields: an inline error row with a red box, an end icon that
 * switches between a spinning loader and a send arrow, the icon's click action, and a hint colour
 * that follows whether the field holds text. showInputError keeps one error row per layout and one
 * error watcher per field in a view tag, so the next edit hides the error. Running loaders sit in
 * a weakly keyed map so a later state can cancel them.
 */
package app.ui.bindings

import app.bottombar.click.CallbackAction
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import java.util.WeakHashMap
import app.databinding.TitleRowBinding
import errors.findErrorView
import errors.hideError
import app.util.hideSoftKeyboard
import listeners.setFocusListener
import pl.zalvelor.R
import app.validation.FieldErrors

class TextInputBindingAdapters {
    companion object {
        /**
         * Holds the loader animator started by state 2 for each layout; weak keys let an entry go
         * once its layout is no longer strongly reachable.
         */
        private val endIconAnimators = WeakHashMap<TextInputLayout, ObjectAnimator>()

        @BindingAdapter("inputError")
        @JvmStatic
        fun showInputError(inputLayout: TextInputLayout, error: FieldErrors.FieldError) {
            // Clipping is turned off here and, while an error shows, on the parent too, so the
            // error row moved by translationX is not cut off at the edges.
            inputLayout.clipChildren = false
            inputLayout.clipToPadding = false
            val editText = inputLayout.editText

            if (error.value != "") {
                (inputLayout.parent as? ViewGroup)?.run {
                    clipChildren = false
                    clipToPadding = false
                }
                val inflater = inputLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A row from an earlier binding, found by findErrorView and carrying a
                // TitleRowBinding, is reused so repeated errors do not stack rows.
                var viewBindingInputError =
                    inputLayout.findErrorView()?.let { DataBindingUtil.getBinding<TitleRowBinding>(it) }

                // Added under the field's frame, so it takes its own row and covers no text or icon.
                fun addNewErrorLayout() {
                    viewBindingInputError = DataBindingUtil.inflate(
                        inflater, R.layout.view_input_error, inputLayout, false
                    )
                    // The row was inflated with attachToParent false, so its root is added here
                    // explicitly.
                    inputLayout.addView(viewBindingInputError!!.root)
                }

                fun updateErrorText(binding: TitleRowBinding) {
                    binding.titleText.text = error.value
                    // Posted so the widths and right edges are measured first. For example, a
                    // width of 400, titleText right of 250 and closeError width of 24 give a
                    // translationX of 126.
                    inputLayout.post {
                        binding.root.translationX = inputLayout.width.toFloat() - binding.titleText.right - binding.closeError.width
                    }
                    // The light red goes on the layout's own box, which it redraws on every focus change; its
                    // normal colour is kept for hideError to give back.
                    inputLayout.run { if (getTag(R.id.input_normal_background) == null) setTag(R.id.input_normal_background, boxBackgroundColor) }
                    inputLayout.boxBackgroundColor = ContextCompat.getColor(inputLayout.context, R.color.inputError)
                }

                // Fill an existing row in place; otherwise inflate and add one, then fill it.
                viewBindingInputError?.let { updateErrorText(it) } ?: run {
                    addNewErrorLayout()
                    viewBindingInputError?.apply { updateErrorText(this) }
                }
            } else {
                inputLayout.hideError()
            }

            editText?.setFocusListener(InputFocusListener(inputLayout))
            editText?.setOnClickListener(ClickFocusListener(inputLayout))
            (editText?.getTag(R.id.input_error_watcher) as? TextWatcher)?.let { editText?.removeTextChangedListener(it) }
            // The previous watcher, read from the tag, is removed just before this, so each
            // rebinding leaves one; any edit, even one that restores the same text, hides the
            // error.
            val errorWatcher = object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    inputLayout.hideError()
                }
            }
            editText?.addTextChangedListener(errorWatcher)
            editText?.setTag(R.id.input_error_watcher, errorWatcher)
        }

        @BindingAdapter("endIconState")
        @JvmStatic
        fun setEndIconState(view: TextInputLayout, state: Int) {
            // Only states 2 and 3 act; any other value leaves the icon and any running loader as
            // they are.
            when (state) {
                2 -> {
                    // An animator from an earlier state 2 is cancelled before a new one starts, so
                    // two never drive the same drawable.
                    endIconAnimators.remove(view)?.cancel()
                    view.setEndIconTintMode(PorterDuff.Mode.SRC_IN)
                    view.setEndIconDrawable(R.drawable.input_loader)
                    // Sweeps the drawable level across its full 0 to 10000 range once a second,
                    // repeating until state 3 or another state 2 cancels it.
                    endIconAnimators[view] = ObjectAnimator.ofInt(view.endIconDrawable, "level", 0, 10000).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                }

                3 -> {
                    endIconAnimators.remove(view)?.cancel()
                    view.setEndIconDrawable(R.drawable.ic_send_arrow)
                    val context = view.context
                    // The layout must contain an edit text, as the !! throws otherwise; focus and
                    // the keyboard are dropped once the send arrow returns.
                    view.editText!!.clearFocus()
                    hideSoftKeyboard(context, view)
                }
            }
        }

        @BindingAdapter("onClick")
        @JvmStatic
        fun setEndIconAction(view: TextInputLayout, action: CallbackAction) {
            view.setEndIconOnClickListener { action.invoke() }
        }

        // The range filter binding sets its hint colour under this name.
        @JvmStatic
        fun bindEndIconColor(textInputLayout: TextInputLayout, newColor: Int) = setHintColorWatcher(textInputLayout, newColor)

        @BindingAdapter(value = ["HintColor"])
        @JvmStatic
        fun setHintColorWatcher(textInputLayout: TextInputLayout, newColor: Int) {
            // The hint colour in force at bind time, restored when the field is emptied. Each call
            // adds one more watcher, each with its own captured colour and newColor.
            val defaultHintColor = textInputLayout.defaultHintTextColor

            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(input: Editable?) {
                    // Typing the first character switches the hint to newColor; deleting back to
                    // length 0 restores defaultHintColor.
                    textInputLayout.defaultHintTextColor = if (input != null && input.length > 0) {
                        ColorStateList.valueOf(newColor)
                    } else {
                        defaultHintColor
                    }
                }
            })
        }
    }
}

// The error text of a field error.
private val FieldErrors.FieldError.value get() = text
