/*
 * Turns an AlertDialog description into a modal window. OsAlertDialog resolves the title and
 * message strings, builds the positive and negative buttons as composables that take a modifier,
 * and picks a button layout from the dialog's AlertType. OsHorizontalAlertDialog and
 * OsVerticalAlertDialog differ only in wrapping the buttons in a Row or a Column, and both hand
 * off to DialogContainer, which stacks header, title, optional message and buttons on a themed
 * surface. DialogButton maps each ButtonType to a filled, destructive or text button. Every
 * callback receives the same dialog object, so the caller can tell which dialog was answered.
 */
package uk.co.norralio.material.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Shows [dialog]: its positive button calls [onPositiveClicked], its negative one
 * [onNegativeClicked]; the close icon and, where the dialog allows it, the back button call
 * [onDismissed].
 */
@Composable
fun OsAlertDialog(
    dialog: AlertDialog,
    onPositiveClicked: (AlertDialog) -> Unit,
    onNegativeClicked: (AlertDialog) -> Unit,
    onDismissed: (AlertDialog) -> Unit,
) {
    // Null format arguments become an empty array, so the spread below then passes no arguments at
    // all.
    val args = dialog.formatArgs ?: emptyArray()
    val title = stringResource(dialog.title)
    // The message is resolved only when it has a resource id; otherwise text stays null and
    // DialogContainer leaves it out. Each null argument is formatted as an empty string.
    val text = dialog.message?.let { stringResource(it, *args.map { arg -> arg ?: "" }.toTypedArray()) }
    // Buttons are lambdas taking a Modifier so that the same button can be weighted in a Row or
    // stretched in a Column, depending on the layout chosen below.
    val positive: @Composable (Modifier) -> Unit = { modifier ->
        DialogButton(modifier, dialog.positiveButton) { onPositiveClicked(dialog) }
    }
    // With no negative button this composes nothing, so only the positive button appears in any
    // layout.
    val negative: @Composable (Modifier) -> Unit = { modifier ->
        dialog.negativeButton?.let { DialogButton(modifier, it) { onNegativeClicked(dialog) } }
    }
    // The close icon and the window's own dismiss request both go through this, so both report the
    // dialog to onDismissed.
    val onDismiss = { onDismissed(dialog) }
    // A click outside never dismisses; the back button dismisses only when the dialog allows it.
    val properties = DialogProperties(dismissOnBackPress = dialog.dismissOnBackPressed, dismissOnClickOutside = false)
    val header: @Composable () -> Unit = {
        if (dialog.showClose) {
            val closeDescription = stringResource(R.string.close_description)
            // The close icon uses the shared close description, so it is announced even though the
            // dialog's own icon below has none.
            IconButton(onClick = onDismiss) { Icon(painterResource(R.drawable.ic_close), closeDescription) }
        }
        dialog.icon?.let { Icon(painterResource(it), contentDescription = null, tint = Color.Unspecified) }
    }
    // HORIZONTAL puts the negative button left and the positive right, each taking an equal half;
    // VERTICAL puts the positive on top, VERTICAL_REVERSE the negative.
    when (dialog.type) {
        AlertDialog.AlertType.HORIZONTAL -> OsHorizontalAlertDialog(title, text, onDismiss, properties, header) {
            negative(Modifier.weight(1f))
            positive(Modifier.weight(1f))
        }
        AlertDialog.AlertType.VERTICAL -> OsVerticalAlertDialog(title, text, onDismiss, properties, header) {
            positive(Modifier.fillMaxWidth())
            negative(Modifier.fillMaxWidth())
        }
        AlertDialog.AlertType.VERTICAL_REVERSE -> OsVerticalAlertDialog(title, text, onDismiss, properties, header) {
            negative(Modifier.fillMaxWidth())
            positive(Modifier.fillMaxWidth())
        }
    }
}

/**
 * PRIMARY and DESTRUCTIVE both give a filled button, the latter with the destructive flag set;
 * SECONDARY gives a text button.
 */
@Composable
fun DialogButton(modifier: Modifier, button: AlertDialog.Button, onClick: () -> Unit) {
    val text = stringResource(button.title)
    when (button.buttonType) {
        AlertDialog.ButtonType.PRIMARY -> OsButton(text = text, modifier = modifier, onClick = onClick)
        AlertDialog.ButtonType.DESTRUCTIVE -> OsButton(text = text, modifier = modifier, destructive = true, onClick = onClick)
        AlertDialog.ButtonType.SECONDARY -> OsTextButton(text = text, modifier = modifier, onClick = onClick)
    }
}

/**
 * Stacks the buttons in a column with 8dp between them.
 */
@Composable
fun OsVerticalAlertDialog(
    title: String,
    text: String?,
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = `DialogDefaults$Properties`.dialogProperties(),
    header: (@Composable () -> Unit)? = null,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    DialogContainer(title, text, onDismissRequest, properties, header) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}

/**
 * Places the buttons side by side in a row with 8dp between them.
 */
@Composable
fun OsHorizontalAlertDialog(
    title: String,
    text: String?,
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = `DialogDefaults$Properties`.dialogProperties(),
    header: (@Composable () -> Unit)? = null,
    buttons: @Composable RowScope.() -> Unit,
) {
    DialogContainer(title, text, onDismissRequest, properties, header) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}

/**
 * Shared by both layouts: header, title, message and buttons in a column padded by 24dp, centred
 * and 16dp apart, on a surface with the theme's medium shape.
 */
@Composable
private fun DialogContainer(
    title: String,
    text: String?,
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    header: (@Composable () -> Unit)?,
    buttons: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // Theme values are read inside the Dialog content, which is composed in its own window.
        val colors = OsMaterialTheme.getColors(currentComposer)
        val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
        Surface(
            color = Color(`DialogDefaults$Colors`.containerColor(currentComposer).toULong()),
            shape = OsMaterialTheme.getShapes(currentComposer).medium,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                header?.invoke()
                Text(title, style = typography.title, color = Color(colors.text.primary.toULong()))
                // The message uses the secondary text colour, so it reads as less prominent than
                // the title.
                text?.let { Text(it, style = typography.body, color = Color(colors.text.secondary.toULong())) }
                buttons()
            }
        }
    }
}
