@file:JvmName("InputErrors")

package errors

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TitleRowBinding
import com.google.android.material.textfield.TextInputLayout
import pl.zalvelor.R

/** The error view that TextInputBindingAdapters added under the layout's field, if any. */
fun TextInputLayout.findErrorView(): View? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (DataBindingUtil.getBinding<ViewDataBinding>(child) is TitleRowBinding) return child
    }
    return null
}

/** Removes the error view and gives the field's box its normal light colour (kept as the error showed) back. */
fun TextInputLayout.hideError() {
    findErrorView()?.let { (it.parent as ViewGroup).removeView(it) }
    (getTag(R.id.input_normal_background) as Int?)?.let { boxBackgroundColor = it }
}
