/*
 * Compose UI for the change-email flow. Its three step pages share one layout of icon, title,
 * message and field. A bottom bar picks its button label, enabled state and click action from the
 * current step. Failures are shown in an alert dialog. Its parameters line up with
 * ChangeEmailViewModel's state and handlers: onNext, onResendVerification and validateEmail map to
 * onNextClicked, onResendVerificationClicked and validateEmail.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import androidx.annotation.StringRes
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailDialog
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailStep
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme

/** The change-email destination of the settings graph. */
@Composable
fun ChangeEmailScreen() {
    OsMaterialTheme { ChangeEmailScreenContent() }
}

/**
 * slideInHorizontally passes the full width to the lambda, so with a width of 1080 px, -it starts
 * the content at -1080, just off the left edge, and it starts it at 1080, off the right edge.
 */
internal val slideInFromLeft = slideInHorizontally { -it }
internal val slideInFromRight = slideInHorizontally { it }
internal val slideOutToLeft = slideOutHorizontally { -it }
internal val slideOutToRight = slideOutHorizontally { it }

/** The bottom bar's main button: the last step sends the link again, the others go on. */
fun handleChangeEmailStep(step: ChangeEmailStep, onResendVerification: () -> Unit, onNext: () -> Unit) {
    // On the last step the main button sends the link again; the e-mail-app button in
    // ChangeEmailBottomBar calls onNext directly.
    if (step is ChangeEmailStep.Verification) onResendVerification() else onNext()
}

@Composable
fun CurrentPasswordPageContent(password: String, onChangePassword: (String) -> Unit, errors: Set<OnboardingError>) {
    PageContent(R.string.change_email_password_title, stringResource(R.string.change_email_password_message)) {
        // Marked as an error when any OnboardingError.Password is present; unlike the e-mail
        // field, it shows no supporting text.
        OutlinedTextField(
            value = password,
            onValueChange = onChangePassword,
            label = { Text(stringResource(R.string.login_password_label)) },
            singleLine = true,
            isError = errors.any { it is OnboardingError.Password },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun NewEmailPageContent(email: String, onChangeEmail: (String) -> Unit, validateEmail: () -> Unit, errors: Set<OnboardingError>) {
    PageContent(R.string.change_email_new_email_title, stringResource(R.string.change_email_new_email_message)) {
        // The keyboard's Done action runs validateEmail, which fills the errors that mark this
        // field.
        EmailField(Modifier.fillMaxWidth(), email, onChangeEmail, errors, validateEmail)
    }
}

@Composable
fun VerificationPageContent(email: String) {
    // The message is formatted with the new address so the user sees where the link went; this
    // step has no field.
    PageContent(R.string.change_email_verification_title, stringResource(R.string.change_email_verification_message, email)) {}
}

@Composable
private fun EmailField(modifier: Modifier, email: String, onChangeEmail: (String) -> Unit, errors: Set<OnboardingError>, validateEmail: () -> Unit) {
    OutlinedTextField(
        value = email,
        onValueChange = onChangeEmail,
        label = { Text(stringResource(R.string.login_email_label)) },
        singleLine = true,
        isError = errors.any { it is OnboardingError.Email },
        supportingText = errors.firstOrNull { it is OnboardingError.Email }?.let { { Text(stringResource(it.messageResId)) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { validateEmail() }),
        modifier = modifier,
    )
}

@Composable
private fun PageContent(title: Int, message: String, field: @Composable () -> Unit) {
    // The field comes last, under the 16 dp spaced icon, title and message.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ChangeEmailIcon()
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        Text(message, style = MaterialTheme.typography.bodyMedium)
        field()
    }
}

/**
 * The step's button, enabled once its field may be sent (and, after a refused address, once the
 * wait is over); the last step adds opening the e-mail app.
 */
@Composable
fun ChangeEmailBottomBar(
    step: ChangeEmailStep,
    isPasswordValid: Boolean,
    isEmailValid: Boolean,
    @StringRes emailErrorStatus: Int?,
    hasEmailTakenTimerFinished: Boolean,
    onResendVerification: () -> Unit,
    onNext: () -> Unit,
    validateEmail: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Set when the back end refused the address, and cleared by the next keystroke in the view
        // model's publishEmail.
        if (step is ChangeEmailStep.NewEmail && emailErrorStatus != null) {
            Text(stringResource(emailErrorStatus), color = MaterialTheme.colorScheme.error)
        }
        val label = when (step) {
            ChangeEmailStep.CurrentPassword -> R.string.change_email_next
            ChangeEmailStep.NewEmail -> R.string.change_email_send_link
            ChangeEmailStep.Verification -> R.string.change_email_resend_link
        }
        OsButton(
            text = stringResource(label),
            modifier = Modifier.fillMaxWidth(),
            enabled = when (step) {
                ChangeEmailStep.CurrentPassword -> isPasswordValid
                // On this step, enabled depends only on the wait after a refusal, not on the
                // address's validity. An invalid address instead makes the click run
                // validateEmail, which shows its error. After a refusal the button stays off for 3
                // s.
                ChangeEmailStep.NewEmail -> hasEmailTakenTimerFinished
                ChangeEmailStep.Verification -> true
            },
            onClick = {
                if (step is ChangeEmailStep.NewEmail && !isEmailValid) validateEmail()
                else handleChangeEmailStep(step, onResendVerification, onNext)
            },
        )
        // Its onNext reaches the Verification branch of onNextClicked, which asks to open the
        // e-mail app.
        if (step is ChangeEmailStep.Verification) {
            OsTextButton(text = stringResource(R.string.change_email_open_email_app), modifier = Modifier.fillMaxWidth(), onClick = onNext)
        }
    }
}

@Composable
fun DialogContainer(dialog: ChangeEmailDialog, onPositive: () -> Unit, onDismiss: () -> Unit) {
    // The OK button and a dismiss both take handlers from the caller; in the view model, both only
    // clear the dialog.
    OsVerticalAlertDialog(stringResource(dialog.title), stringResource(dialog.message), onDismissRequest = onDismiss) {
        OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = onPositive)
    }
}
