/*
 * Draws a route's description input by passing the description label to RouteInputField, which the
 * name field also uses: a full-width outlined text field whose error state and message come from
 * the view state's InputError.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState

/** The save sheet's description field, with its error under it. */
@Composable
fun RouteDescriptionInputField(viewState: InputFieldViewState, onTextChange: (String) -> Unit) {
    RouteInputField(viewState, stringResource(R.string.save_route_description), onTextChange)
}

@Composable
internal fun RouteInputField(viewState: InputFieldViewState, label: String, onTextChange: (String) -> Unit) {
    // Only an InputError.Error counts: any other value casts to null, so the field is not flagged
    // and has no supporting text, and an error's message is its resource formatted with its args.
    val error = viewState.inputError as? InputError.Error
    OutlinedTextField(
        value = viewState.text,
        onValueChange = onTextChange,
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it.messageResId, *it.formatArgs)) } },
        modifier = Modifier.fillMaxWidth(),
    )
}
