/*
 * Draws the email login form and its error dialog from LoginViewModel's state. The text fields and
 * the login button feed the view model. The view model's navigation events and the
 * forgotten-password link both leave through onNavigate. The email passed in prefills the form
 * only while the field is still empty. At most one dialog is shown, taken from the view model's
 * dialog state and closed through dismissDialog.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model.LoginDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Log in with email and password: [email] prefills the form; a signed-in user, and the
 * forgotten-password link, go on through [onNavigate].
 */
@Composable
fun LoginScreen(
    onNavigate: (OnboardingNavigation) -> Unit,
    email: String? = null,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Keyed on the view model only, so this runs once per view model while the screen is composed.
    // It prefills the email and then collects navigation; collect suspends, so nothing after it in
    // this block would run.
    LaunchedEffect(viewModel) {
        // The empty check stops a restarted effect from overwriting typed text; for example, after
        // a configuration change the same view model keeps the email the user typed.
        email?.let { if (viewModel.viewState.value.email.isEmpty()) viewModel.onEmailChanged(it) }
        viewModel.navigation.collect(onNavigate)
    }
    // collectAsState follows the flows while the screen is composed, whatever the lifecycle state.
    val state by viewModel.viewState.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    OsMaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineMedium)
            // Both fields are disabled while a sign-in is under way, so the form cannot change
            // during it.
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChanged,
                label = { Text(stringResource(R.string.login_email_label)) },
                singleLine = true,
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = state.password,
                onValueChange = viewModel::onPasswordChanged,
                label = { Text(stringResource(R.string.login_password_label)) },
                singleLine = true,
                enabled = !state.isLoading,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
            // Passes the email as typed, possibly empty, to the reset screen; this link stays
            // active even during a sign-in.
            OsTextButton(text = stringResource(R.string.login_forgot_password)) {
                onNavigate(OnboardingNavigation.ResetPassword(state.email))
            }
            // The email needs non-whitespace text, while any non-empty password counts, spaces
            // included. The view model trims only the email and sends the password as typed.
            OsButton(
                text = stringResource(R.string.login_button),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading && state.email.isNotBlank() && state.password.isNotEmpty(),
                onClick = viewModel::login,
            )
        }
        // Drawn inside the theme, after the form, only while the view model holds a dialog.
        dialog?.let { LoginDialogContent(it, onDismiss = viewModel::dismissDialog) }
    }
}

/** The dialog of a rejected sign-in: what went wrong, and a button that closes it. */
@Composable
private fun LoginDialogContent(dialog: LoginDialog, onDismiss: () -> Unit) {
    // Maps each dialog to a pair of title and message resources. For example, TooManyAttempts
    // takes its message from an onboarding register string, and any other dialog gets the generic
    // error texts.
    val (title, message) = when (dialog) {
        is LoginDialog.InvalidCredentials -> R.string.login_invalid_credentials_title to R.string.login_invalid_credentials_message
        is LoginDialog.NoInternetConnection -> R.string.login_no_internet_title to R.string.login_no_internet_message
        is LoginDialog.TooManyAttempts -> R.string.login_too_many_attempts_title to R.string.onboarding_register_too_many_attempts_error
        else -> R.string.error_something_went_wrong_title to R.string.generic_error_message
    }
    // Dismissing the dialog and tapping OK both call onDismiss, so either one clears the view
    // model's dialog.
    OsVerticalAlertDialog(stringResource(title), stringResource(message), onDismissRequest = onDismiss) {
        OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = onDismiss)
    }
}
