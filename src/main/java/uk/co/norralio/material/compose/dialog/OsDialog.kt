package uk.co.norralio.material.compose.dialog

import androidx.compose.runtime.Composable

/** Shows [dialog] while there is one ([ShowDialog]): its positive and negative buttons and its dismissal call back. */
@Composable
fun OsDialog(
    dialog: AlertDialog?,
    onPositiveBtnClick: (AlertDialog) -> Unit,
    onNegativeBtnClick: (AlertDialog) -> Unit,
    onDismiss: (AlertDialog) -> Unit,
) {
    dialog.ShowDialog(onPositiveBtnClick, onNegativeBtnClick, onDismiss)
}
