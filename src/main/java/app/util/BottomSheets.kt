@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opens the sheet fully expanded; dragged down it closes at once instead of stopping at the
 * collapsed peek height. Call it once the dialog exists (onViewCreated).
 */
fun expandBottomSheet(fragment: BottomSheetDialogFragment) {
    val behavior = (fragment.dialog as BottomSheetDialog).behavior
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.skipCollapsed = true
}
