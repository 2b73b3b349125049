/*
 * Shows the change-password form and reflects ChangePasswordViewModel's state: two masked fields,
 * a save button, a loading overlay and the dialog of the last try. Text edits and clicks go
 * straight to the view model. The screen navigates only when the view model's goBack flow fires.
 * The toolbar arrow and the system back both call onBackClicked, so every exit passes through that
 * one event.
 */
package uk.co.norralio.cyrilor.app.feature.changePassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.changePassword.model.ChangePasswordDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.compose.loading.Loading
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.EventEffect

/** The change-password destination of the settings graph: the current and a new password. */
@Composable
fun ChangePasswordScreen() {
    val viewModel = hiltViewModel<ChangePasswordViewModel>()
    val navigator by rememberNavigator()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // EventEffect receives the goBack flow with navigateBack as its handler; this is the screen's
    // only navigation call.
    EventEffect(viewModel.goBack) { navigator.navigateBack() }
    // Intercepts the system back so it takes the same route as the toolbar arrow instead of
    // popping the destination directly.
    BackHandler { viewModel.onBackClicked() }
    OsMaterialTheme {
        Scaffold(
            topBar = { OsMaterialToolbar(title = stringResource(R.string.change_password_screen_title), onBackPressed = viewModel::onBackClicked) },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The current password is passed no error, so it is never outlined red. A wrong
                // current password comes back as a dialog instead.
                PasswordField(Modifier.fillMaxWidth(), R.string.change_password_current_label, viewState.currentPassword, viewModel::onCurrentPasswordChanged, null)
                // The view model sets newPasswordError when the local rules fail or the new
                // password equals the current one, and clears it on the next edit.
                PasswordField(Modifier.fillMaxWidth(), R.string.change_password_new_label, viewState.newPassword, viewModel::onNewPasswordChanged, viewState.newPasswordError)
                // Disabled while either field is empty or a request runs. The view model also
                // returns early while loading, so a double tap does not send twice.
                OsButton(
                    text = stringResource(R.string.change_password_save),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = viewState.currentPassword.isNotEmpty() && viewState.newPassword.isNotEmpty() && !viewState.isLoading,
                    onClick = viewModel::onSaveClicked,
                )
            }
        }
        // Drawn after the Scaffold inside the theme, so the overlay sits above the form for as
        // long as isLoading holds.
        if (viewState.isLoading) {
            Loading()
        }
        // All three callbacks go to onDialogClosed, so tapping OK and dismissing behave the same.
        // Only the Changed dialog then leaves the screen.
        viewState.dialog?.let { ChangePasswordDialog(it, viewModel::onDialogClosed, viewModel::onDialogClosed, viewModel::onDialogClosed) }
    }
}

@Composable
private fun PasswordField(modifier: Modifier, label: Int, password: String, onChange: (String) -> Unit, error: OnboardingError?) {
    // supportingText is built only when there is an error, so a valid field gets no empty helper
    // line. The visual transformation masks the typed characters.
    OutlinedTextField(
        value = password,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it.messageResId)) } },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = modifier,
    )
}

/** [dialog] with its button ([onPositive]); the close request calls [onDismiss]. */
@Composable
fun ChangePasswordDialog(
    dialog: ChangePasswordDialog,
    onPositive: (ChangePasswordDialog) -> Unit,
    onNegative: (ChangePasswordDialog) -> Unit,
    onDismiss: (ChangePasswordDialog) -> Unit,
) {
    // Title and message are string resources carried by the dialog object. The dismiss request
    // hands that same object back.
    OsVerticalAlertDialog(stringResource(dialog.title), stringResource(dialog.message), onDismissRequest = { onDismiss(dialog) }) {
        // OK is the only button, so onNegative has no control that triggers it.
        OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = { onPositive(dialog) })
    }
}
