package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState

/** The save sheet's name field, with its error under it. */
@Composable
fun RouteNameInputField(viewState: InputFieldViewState, onTextChange: (String) -> Unit) {
    RouteInputField(viewState, stringResource(R.string.save_route_name), onTextChange)
}
