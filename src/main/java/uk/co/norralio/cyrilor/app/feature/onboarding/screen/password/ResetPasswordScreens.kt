/*
 * Compose screens of the reset-password graph: the email form reads ResetPasswordLinkViewModel's
 * view state and dialog, sends typed text to its publish, and asks it for the link. It watches the
 * view model's success stream and calls onLinkSent to move on. The summary reads the same view
 * model's email to say where the link went. Both screens read viewState through collectAsState, so
 * each new state recomposes them. The text typed here goes through publish, the same call that
 * prefills the email from the graph's arguments.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.resetPasswordLambda
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Reset password, the graph's email step: the form that asks for the link (sent only for
 * a well-formed address); once it is sent, [onLinkSent] opens the summary.
 */
@Composable
internal fun ResetPasswordEmailScreen(
    viewModel: ResetPasswordLinkViewModel = hiltViewModel(),
    onLinkSent: () -> Unit,
) {
    // Keyed on the view model, so collection starts once per instance and keeps running across
    // recompositions. Only a nonzero value from success opens the summary; a zero is ignored.
    LaunchedEffect(viewModel) {
        viewModel.success.collect { if (it != 0) onLinkSent() }
    }
    val state by viewModel.viewState.collectAsState()
    // A non-null dialog is shown over the form below; null shows nothing.
    val dialog by viewModel.dialog.collectAsState()
    OsMaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.reset_password_title), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(R.string.reset_password_message))
            // The field is locked while a request runs, so the email cannot change under a pending
            // send.
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::publish,
                label = { Text(stringResource(R.string.login_email_label)) },
                singleLine = true,
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                modifier = Modifier.fillMaxWidth(),
            )
            // Sending needs a well-formed email and no request under way, so a second tap during a
            // send does nothing.
            OsButton(
                text = stringResource(R.string.reset_password_send),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isValidEmail && !state.isLoading,
                onClick = viewModel::resetPassword,
            )
        }
        // IncorrectEmail and NoInternetConnection get their own text; any other dialog kind falls
        // back to the generic error message.
        dialog?.let { shown ->
            val message = when (shown) {
                is ResetPasswordDialog.IncorrectEmail -> R.string.reset_password_incorrect_email
                is ResetPasswordDialog.NoInternetConnection -> R.string.login_no_internet_message
                else -> R.string.generic_error_message
            }
            // A dismiss request from outside the dialog and a tap on OK both go to dismissDialog.
            val dismiss = viewModel::dismissDialog
            OsVerticalAlertDialog(stringResource(R.string.reset_password_title), stringResource(message), onDismissRequest = dismiss) {
                OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = dismiss)
            }
        }
    }
}

/**
 * The graph's summary step: the link went to the form's email; back to log in leaves the graph
 * (the summary replaced the email step).
 */
@Composable
internal fun ResetPasswordSummaryScreen(viewModel: ResetPasswordLinkViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    // Null when no back-dispatcher owner is provided, and then the button below does nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    OsMaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            resetPasswordLambda()
            Text(stringResource(R.string.reset_password_summary_title), style = MaterialTheme.typography.headlineMedium)
            // The summary quotes the email held in the shared view state, the address that was in
            // the form when the link was asked for.
            Text(stringResource(R.string.reset_password_summary_message, state.email))
            // Takes the same path as the system back button rather than navigating to a
            // destination directly.
            OsButton(
                text = stringResource(R.string.reset_password_back_to_login),
                modifier = Modifier.fillMaxWidth(),
                onClick = { back?.onBackPressed() },
            )
        }
    }
}
