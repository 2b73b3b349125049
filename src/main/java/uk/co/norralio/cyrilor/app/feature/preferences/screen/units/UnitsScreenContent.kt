/*
 * Hosts the units preference screen. It gets an activity-scoped shared view model and a
 * UnitPreferenceViewModel, and turns the latter's unit and grid format into Compose state. It then
 * lays out a toolbar and a body in a scaffold. Navigation events from the view model drive going
 * back. When the screen leaves the composition, sync is called on the view model.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.model.UnitPreferenceNavigation

@Composable
fun UnitsScreenContent() {
    // requireNotNull throws if the context has no component activity, because the shared view
    // model is keyed to that activity.
    val activity = requireNotNull(LocalContext.current.getComponentActivity())
    // Scoped to the activity, so every caller in that activity gets the same instance.
    val sharedViewModel = hiltViewModel<MainActivityViewModel>(activity)

    // This view model takes the nearest store owner instead, so its lifetime follows that owner
    // and not the activity.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: UnitPreferenceViewModel = hiltViewModel(viewModelStoreOwner)

    // Holds null until the LiveData has a value.
    val selectedUnit = viewModel.unit.observeAsState()
    // FIGURE_10 is shown until the flow first emits. Collection pauses while the lifecycle is
    // below started.
    val gridReference = viewModel.gridReferenceFormat.collectAsStateWithLifecycle(
        GridReferenceFormat.FIGURE_10,
    )
    val navigator = rememberNavigator()
    MainActivityEffect(sharedViewModel)

    TrackAnalyticsScreen(AnalyticsScreen.UnitPreferences)

    // The constant key runs the effect once per entry into the composition, so sync is called
    // once, when the screen leaves.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.sync()
        }
    }

    EventEffect(event = viewModel.navigation) { navigationEvent ->
        when (navigationEvent) {
            UnitPreferenceNavigation.GoBack -> navigator.value.navigateBack()
            // Idle needs no action.
            UnitPreferenceNavigation.Idle -> Unit
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UnitsToolbar(viewModel) },
        contentWindowInsets = safeWindowInsets(),
    ) { paddingValues ->
        UnitsBody(paddingValues, viewModel, selectedUnit, gridReference)
    }
}
