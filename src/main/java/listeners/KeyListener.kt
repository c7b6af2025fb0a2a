package listeners

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.navigation.fragment.findNavController
import pl.zalvelor.ui.about.AboutPrivacyFragment

/**
 * R8-merged dialog key lambda picked by [kind]; the one kind used in the tree is 0: the back key's
 * release on the about sheet goes back from the privacy screen to the about screen, like the
 * screen's own back button. Other keys, and the back key's press, are left to the dialog.
 */
class KeyListener(
    private val fragment: AboutPrivacyFragment,
    private val kind: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return fragment.findNavController().popBackStack()
        }
        return false
    }
}
