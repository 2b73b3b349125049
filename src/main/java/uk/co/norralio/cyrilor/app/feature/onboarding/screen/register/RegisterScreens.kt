/*
 * The registration form in Compose. RegisterScreen reads RegisterViewModel's view state and hands
 * each edit to the matching change handler. It shows every field through RegisterField, along with
 * that field's error. Submit goes to register, and each event on the registered stream calls
 * onRegister. A refusal not tied to one field appears as a message under the fields.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model.RegisterError
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Register an account: first and last name, email and password, each with the error of the
 * last submit under it; [onRegister] runs once the account is made (and signed in).
 */
@Composable
fun RegisterScreen(onRegister: () -> Unit, viewModel: RegisterViewModel = hiltViewModel()) {
    // Keyed on the view model, so collection starts once per instance. The stream comes from a
    // channel, so each registration event reaches this collector once and is not replayed after
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.registered.collect { onRegister() } }
    val state by viewModel.viewState.collectAsState()
    OsMaterialTheme {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.register_title), style = MaterialTheme.typography.headlineMedium)
            // firstOrNull picks the first error of the field's kind. register puts at most one
            // error per field, so a blank first name, for example, shows only TooShort.
            RegisterField(R.string.register_first_name_label, state.firstName, state.errors.firstOrNull { it is RegisterError.FirstName }, viewModel::onFirstNameChanged)
            RegisterField(R.string.register_last_name_label, state.lastName, state.errors.firstOrNull { it is RegisterError.LastName }, viewModel::onLastNameChanged)
            RegisterField(R.string.login_email_label, state.email, state.errors.firstOrNull { it is RegisterError.Email }, viewModel::onEmailChanged, KeyboardType.Email)
            RegisterField(R.string.login_password_label, state.password, state.errors.firstOrNull { it is RegisterError.Password }, viewModel::onPasswordChanged, KeyboardType.Password)
            // The message is a string resource id, set only when the request failed for a reason
            // outside the fields.
            state.message?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
            // Disabled while a registration runs. register also returns at once when loading, so a
            // double submit sends one request.
            OsButton(
                text = stringResource(R.string.register_button),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                onClick = viewModel::register,
            )
        }
    }
}

/**
 * A null error leaves the field unmarked and without supporting text, because supportingText then
 * gets null rather than an empty lambda. With KeyboardType.Password the text is masked; any other
 * type shows it plain.
 */
@Composable
private fun RegisterField(
    label: Int,
    value: String,
    error: RegisterError?,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it.messageResId)) } },
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}
