/*
 * Draws the save sheet from SaveRouteViewModel's state and sends each input to it. When the sheet
 * enters composition it starts the route preload and collects the navigation events until it
 * leaves. A RouteDetails event first counts a created route for the activity-scoped rate-app
 * model, then every event is followed on the host's navigator. The helpers below turn the
 * verification statuses into field errors and navigation values into navigator calls.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel
import androidx.compose.ui.platform.LocalContext
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.DescriptionError
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.InputError
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.NameError
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.RouteDescriptionInputField
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.RouteNameInputField
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.DescriptionVerificationStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.NameVerificationStatus

/**
 * The save sheet of a planned route: name, description, visibility and save. A dialog of the nav
 * host, so it is handed the host's navigator.
 */
@Composable
fun SaveRouteBottomSheet(navigator: Navigator, viewModel: SaveRouteViewModel = hiltViewModel()) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Scoped to the activity, so the count outlives this sheet. requireNotNull throws if the
    // context has no ComponentActivity.
    val rateAppViewModel: RateAppViewModel = hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))

    // Runs again only when the view model changes or the sheet re-enters composition.
    LaunchedEffect(viewModel) { viewModel.preloadRoute() }
    // Events arrive only while this collects; navigationEvents keeps no replay, so one emitted
    // with the sheet out of composition is lost.
    LaunchedEffect(viewModel, navigator) {
        viewModel.navigation.collect { navigation ->
            // Counted only when a saved route leads on to its details, not on close.
            if (navigation is Navigation.RouteDetails) rateAppViewModel.onRouteCreated()
            navigator.follow(navigation)
        }
    }

    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.save_route_title), style = MaterialTheme.typography.titleLarge)
            // The name is passed along so that the too-long error can show its current length.
            RouteNameInputField(InputFieldViewState(viewState.name, nameError(viewState.nameStatus, viewState.name)), viewModel::onNameChanged)
            RouteDescriptionInputField(
                InputFieldViewState(viewState.description, descriptionError(viewState.descriptionStatus, viewState.description)),
                viewModel::onDescriptionChanged,
            )
            // Two radio rows; the whole row is the tap target.
            listOf(Visibility.Private, Visibility.Public).forEach { visibility ->
                Row(
                    Modifier.fillMaxWidth().selectable(viewState.visibility == visibility) { viewModel.onVisibilityChanged(visibility) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null because the Row's selectable handles the tap; the button
                    // only shows the state.
                    RadioButton(selected = viewState.visibility == visibility, onClick = null)
                    Text(stringResource(visibility.nameRes), Modifier.padding(start = 8.dp))
                }
            }
            // Disabled once a save has started, which also stops double taps from reaching
            // onSaveClicked.
            Button(onClick = viewModel::onSaveClicked, enabled = !viewState.isSaving, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.create_route_save))
            }
        }
    }
}

/**
 * Correct and any other status map to no error. MaxCharacters takes the name's length as typed,
 * e.g. 120 characters shows 120 against the limit of 100.
 */
private fun nameError(status: NameVerificationStatus, name: String): InputError = when (status) {
    NameVerificationStatus.Empty.INSTANCE -> NameError.NameNotAdded
    NameVerificationStatus.TooLong.INSTANCE -> NameError.MaxCharacters(SaveRouteViewModel.MAX_NAME_LENGTH, name.length)
    // Uses the default minimum, the view model's MIN_PUBLIC_NAME_LENGTH of 3.
    NameVerificationStatus.TooShortForPublic.INSTANCE -> NameError.MinCharactersPublic()
    else -> InputError.None.INSTANCE
}

/**
 * The count is the trimmed length, the same one the view model checked against 2000.
 */
private fun descriptionError(status: DescriptionVerificationStatus, description: String): InputError = when (status) {
    DescriptionVerificationStatus.TooLong.INSTANCE ->
        DescriptionError.MaxCharacters(SaveRouteViewModel.MAX_DESCRIPTION_LENGTH, description.trim().length)
    else -> InputError.None.INSTANCE
}

/**
 * Maps each navigation value to a call on the host's navigator; the when must cover every value.
 */
private fun Navigator.follow(navigation: Navigation) {
    when (navigation) {
        Navigation.Back -> navigateBack()
        Navigation.DifficultyGuide -> navigate(SingleRouteDestination.Difficulty)
        is Navigation.RouteDetails -> navigate(SingleRouteDestination.Details(routeId = navigation.routeId)) {
            // Removes the Create destination and everything above it, so back from the details
            // does not return to route planning or this sheet.
            if (navigation.popToCreate) {
                extraOptions = { popUpTo<SingleRouteDestination.Create> { inclusive = true } }
            }
        }
    }
}
