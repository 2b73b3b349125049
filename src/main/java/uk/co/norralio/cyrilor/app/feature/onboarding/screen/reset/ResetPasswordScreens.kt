package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordNavigation
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Decorative mail icon. The null contentDescription makes accessibility services skip it. Its size
 * comes from a dimension resource, so it can only run during composition.
 */
private val resetPasswordLambda: @Composable () -> Unit = {
    val modifier = Modifier.size(dimensionResource(id = R.dimen.alert_icon_medium_size))
    Icon(
        painter = painterResource(id = R.drawable.ic_mail),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Reset password (ON-10): the email form ([email] prefills it) that asks for the link, then the
 * summary that tells the user to open it; [onNavigate] takes the user back to log in.
 */
@Composable
internal fun ResetPasswordEmailScreen(
    email: String?,
    viewModel: ResetPasswordViewModel,
    onNavigate: (ResetPasswordNavigation) -> Unit,
) {
    LaunchedEffect(viewModel) {
        email?.let { if (viewModel.viewState.value.email.isEmpty()) viewModel.publish(it) }
        viewModel.navigation.collect(onNavigate)
    }
    val state by viewModel.viewState.collectAsState()
    val success by viewModel.success.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    OsMaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (success == 0) {
                Text(stringResource(R.string.reset_password_title), style = MaterialTheme.typography.headlineMedium)
                Text(stringResource(R.string.reset_password_message))
                OutlinedTextField(
                    value = state.email,
                    onValueChange = viewModel::publish,
                    label = { Text(stringResource(R.string.login_email_label)) },
                    singleLine = true,
                    enabled = !state.isLoading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    modifier = Modifier.fillMaxWidth(),
                )
                OsButton(
                    text = stringResource(R.string.reset_password_send),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isValidEmail && !state.isLoading,
                    onClick = viewModel::resetPassword,
                )
            } else {
                resetPasswordLambda()
                Text(stringResource(R.string.reset_password_summary_title), style = MaterialTheme.typography.headlineMedium)
                Text(stringResource(R.string.reset_password_summary_message, state.email))
                OsButton(
                    text = stringResource(R.string.reset_password_back_to_login),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { viewModel.navigate(ResetPasswordNavigation.Login.INSTANCE) },
                )
            }
        }
        dialog?.let { shown ->
            val message = when (shown) {
                is ResetPasswordDialog.IncorrectEmail -> R.string.reset_password_incorrect_email
                is ResetPasswordDialog.NoInternetConnection -> R.string.login_no_internet_message
                else -> R.string.generic_error_message
            }
            val dismiss = viewModel::dismissDialog
            OsVerticalAlertDialog(stringResource(R.string.reset_password_title), stringResource(message), onDismissRequest = dismiss) {
                OsButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = dismiss)
            }
        }
    }
}
