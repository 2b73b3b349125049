package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet dialog fully once it is shown, without stopping at its collapsed height.
 * [kind] is the caller's (R8-merged) listener kind; every kind known (2: difficulty guide, 3: save
 * route) opens the sheet the same way.
 */
class DialogShowListener(private val fragment: DialogFragment, private val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val behavior = (fragment.dialog as? BottomSheetDialog)?.behavior ?: return
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
