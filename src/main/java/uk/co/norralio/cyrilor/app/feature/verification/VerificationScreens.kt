/*
 * Draws the verify-email destination: an explanation with confirm and resend buttons, toasts over
 * it, and a result dialog. VerifyEmailScreen wires VerificationViewModel's callbacks, toasts and
 * dialog StateFlow into these composables. VerificationDialog picks the OK button's action from
 * the dialog kind, and only a verified result leaves the screen.
 */
package uk.co.norralio.cyrilor.app.feature.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailIcon
import uk.co.norralio.cyrilor.app.feature.verification.model.VerificationDialog
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme

/** The verify-email destination of the settings graph. */
@Composable
fun VerifyEmailScreen() {
    val viewModel = hiltViewModel<VerificationViewModel>()
    val navigator by rememberNavigator()
    // Null while no result is pending. Any non-null value shows the dialog below.
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    OsMaterialTheme {
        Scaffold(
            topBar = { OsMaterialToolbar(title = stringResource(R.string.verify_email_screen_title), onBackPressed = { navigator.navigateBack() }) },
        ) { padding ->
            VerificationContent(Modifier.padding(padding), viewModel::onResendClicked, viewModel::onConfirmClicked)
        }
        // Drawn after the Scaffold so toasts sit over the content. toasts is a snapshot list, so
        // adding or removing a toast recomposes this.
        Toasts(PaddingValues(16.dp), viewModel.toasts, onToastDismissed = viewModel::onToastDismissed)
        // OK on a verified result pops the screen without clearing dialog. The other outcomes
        // clear it through onDialogDismissed.
        dialog?.let { VerificationDialog(it, viewModel::onDialogDismissed) { navigator.navigateBack() } }
    }
}

/**
 * The icon, title, message and two full-width buttons: confirm as the filled button, and resend as
 * the text button below it.
 */
@Composable
fun VerificationContent(modifier: Modifier = Modifier, onResend: () -> Unit, onConfirm: () -> Unit) {
    Column(modifier = modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ChangeEmailIcon()
        Text(stringResource(R.string.verify_email_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.verify_email_message), style = MaterialTheme.typography.bodyMedium)
        OsButton(text = stringResource(R.string.verify_email_confirm), modifier = Modifier.fillMaxWidth(), onClick = onConfirm)
        OsTextButton(text = stringResource(R.string.verify_email_resend), modifier = Modifier.fillMaxWidth(), onClick = onResend)
    }
}

/** [dialog]'s button closes it, or, once the address is verified, runs [onSuccessfulVerificationAction]. */
@Composable
fun VerificationDialog(dialog: VerificationDialog, onDismiss: () -> Unit, onSuccessfulVerificationAction: () -> Unit) {
    // A dismiss request from outside the button always goes to onDismiss, even for Verified, so
    // the user stays on the screen.
    val onClick = if (dialog == VerificationDialog.Verified) onSuccessfulVerificationAction else onDismiss
    OsVerticalAlertDialog(stringResource(dialog.title), stringResource(dialog.message), onDismissRequest = onDismiss) {
        OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = onClick)
    }
}
