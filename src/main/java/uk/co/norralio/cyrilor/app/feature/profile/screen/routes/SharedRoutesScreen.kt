/*
 * Shows the user's shared routes in a full-size scaffold with a toolbar, and hides the
 * activity-wide bottom navigation while this screen is open. Back presses and route taps go to the
 * screen's view model. The view model turns them into navigation events, which this composable
 * collects to drive the navigator. A Back event goes back, and a RouteDetails event opens the
 * details destination for that route's id.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.routes

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.UserSharedRoutesScreen

@Composable
internal fun SharedRoutesScreen() {
    // Passing the activity as the owner gives the same view model the activity uses, so the bottom
    // bar flag set here is shared with it. requireNotNull throws if the context yields no
    // ComponentActivity.
    val mainActivityViewModel =
        hiltViewModel<MainActivityViewModel>(requireNotNull(LocalContext.current.getComponentActivity()))
    val viewModel = hiltViewModel<SharedRoutesViewModel>()
    val navigator by rememberNavigator()

    // Keying on Unit runs this once when the screen enters composition, not on every
    // recomposition. Nothing in this file makes the bar visible again on leaving.
    LaunchedEffect(Unit) {
        mainActivityViewModel.setBottomNavigationVisible(false)
    }

    // Every navigation event the view model emits is handled here, so the view model never touches
    // the navigator directly.
    CollectFlowEffect(viewModel.navigationState) { navigation ->
        when (navigation) {
            Navigation.Back -> navigator.navigateBack()
            is Navigation.RouteDetails -> navigator.navigate(SingleRouteDestination.Details(navigation.id))
        }
    }

    Scaffold(
        modifier =
            Modifier
                .fillMaxSize(),
        topBar = {
            OsMaterialToolbar(
                title = stringResource(id = R.string.user_profile_shared_routes_screen),
                onBackPressed = viewModel::onBackClicked,
            )
        },
        contentWindowInsets = navigationBarSafeInsets().union(safeWindowInsets())
    ) { paddingValues ->
        UserSharedRoutesScreen(
            modifier = Modifier.padding(paddingValues),
            onRouteClick = viewModel::onRouteClicked,
        )
    }
}
