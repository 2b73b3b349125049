package uk.co.norralio.cyrilor.app.dialog

import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Builds one kind of dialog for a fragment; the caller passes what each of its answers does.
 */
abstract class DialogDelegate {
    abstract fun getDialog(
        fragment: Fragment,
        onPositiveAction: () -> Unit,
        onNegativeAction: () -> Unit,
        onCancelAction: () -> Unit
    ): Dialog
}
