package uk.co.norralio.cyrilor.extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Builds an alert dialog for the fragment from [init]: title, message, the buttons and what cancelling does.
 */
fun Fragment.alertDialog(init: AlertDialogBuilder.() -> Unit): AlertDialog =
    AlertDialogBuilder(AlertDialog.Builder(requireContext())).apply(init).builder.create()

class AlertDialogBuilder(val builder: AlertDialog.Builder) {
    fun setTitle(title: String) {
        builder.setTitle(title)
    }

    fun setMessage(message: String) {
        builder.setMessage(message)
    }

    fun positiveAction(init: DialogAction.() -> Unit) {
        val action = DialogAction().apply(init)
        builder.setPositiveButton(action.buttonText) { _, _ -> action.clickAction() }
    }

    fun setCancelListener(onCancel: () -> Unit) {
        builder.setOnCancelListener { onCancel() }
    }
}

/** One button of an alert dialog: its text and what a tap does. */
class DialogAction {
    internal var buttonText: String = ""
    internal var clickAction: () -> Unit = {}

    fun setText(text: String) {
        buttonText = text
    }

    fun onClick(action: () -> Unit) {
        clickAction = action
    }
}
