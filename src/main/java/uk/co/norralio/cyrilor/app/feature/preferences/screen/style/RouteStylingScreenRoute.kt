/*
 * Connects the route styling screen to its view model. View state and dialog state are collected
 * as lifecycle-aware state, and each user action on the screen is forwarded to a view model
 * method. Navigation events emitted by the view model drive the navigator. System back presses use
 * the same handler as the on-screen back button, and leaving the composition calls sync.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.dialog.ShowDialog
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingNavigation

/**
 * [RouteStylingScreenRoute] represents the entry point for the screen that allows users to adjust
 * the default styling of plans and routes.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun RouteStylingScreenRoute() {
    // This view model is resolved against the hosting component activity rather than this
    // destination, and requireNotNull throws if the context yields no such activity.
    val activityViewModel =
        hiltViewModel<MainActivityViewModel>(
            requireNotNull(LocalContext.current.getComponentActivity())
        )
    val viewModel = hiltViewModel<RouteStylingViewModel>()
    val navigator by rememberNavigator()

    // Both flows are collected only while the lifecycle is at least started, so updates pause
    // while the screen is in the background.
    val stylingViewState by viewModel.viewStateChannel.collectAsStateWithLifecycle()
    val openDialog by viewModel.dialogChannel.collectAsStateWithLifecycle()

    MainActivityEffect(activityViewModel)

    TrackAnalyticsScreen(AnalyticsScreen.MyPreferencesRouteStyling)

    // Keyed on Unit, the effect is set up once per entry into composition, so sync runs when the
    // screen leaves composition, whatever the exit path.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.sync()
        }
    }

    BackHandler(onBack = viewModel::onBackClick)

    // Listen to navigation events.
    EventEffect(viewModel.navigationChannel) {
        // Idle carries no action, so only GoBack pops the screen.
        when (it) {
            RouteStylingNavigation.GoBack -> navigator.navigateBack()
            RouteStylingNavigation.Idle -> Unit
        }
    }

    // The current dialog state is shown here, and its button and dismiss callbacks report back to
    // the view model.
    openDialog.ShowDialog(
        onPositiveBtnClick = viewModel::onDialogPositiveClicked,
        onNegativeBtnClick = viewModel::onDialogNegativeClicked,
        onDismiss = viewModel::onDialogDismissed
    )

    RouteStylingScreen(
        viewState = stylingViewState,
        onTabSelected = viewModel::onTabChanged,
        setAndSaveTab = viewModel::onSaveClick,
        onRestoreToDefaultClick = viewModel::onResetClick,
        onBackClick = viewModel::onBackClick,
        onColorChanged = viewModel::onColorSelected,
        onWidthChanged = viewModel::onThicknessSelected,
        onTransparencyChanged = viewModel::onTransparencySelected
    )
}
