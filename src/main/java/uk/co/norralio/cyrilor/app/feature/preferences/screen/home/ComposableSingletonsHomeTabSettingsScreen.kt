/*
 * Builds a settings screen for choosing the home tab, plus an empty composable lambda. The screen
 * gets one view model scoped to the host activity and another scoped to the nearest
 * ViewModelStoreOwner. It reads the tab list and the current selection as lifecycle-aware state
 * and passes them to TabsSelector. Toolbar back presses and tab taps go to the screen view model.
 * The navigation events that view model emits are collected, and a GoBack event pops the
 * navigator.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.model.Navigation

/**
 * A composable lambda that draws nothing, for places where a slot must be filled but no UI is
 * wanted.
 */
val emptyComposable: @Composable () -> Unit = {}

/**
 * This throws if the context does not resolve to a ComponentActivity, or if no ViewModelStoreOwner
 * is provided. Scoping MainActivityViewModel to the activity shares it with anything else using
 * that owner. The top padding is the scaffold's inset plus the theme's spacing3 value.
 */
val homeTabSettingsScreen: @Composable () -> Unit = {
    val context = LocalContext.current
    val mainActivity = requireNotNull(context.getComponentActivity())
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(mainActivity)

    val viewModel = hiltViewModel<MainTabPreferenceViewModel>(
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )

    // NAVIGATION
    val navigator by rememberNavigator()

    // STATES
    val items by viewModel.tabs.collectAsStateWithLifecycle()
    val selected by viewModel.selectedTab.collectAsStateWithLifecycle()

    // LIFECYCLE
    MainActivityEffect(mainActivityViewModel)

    // UI EVENTS
    CollectFlowEffect(viewModel.navigationEvents) { navigation ->
        when (navigation) {
            is Navigation.GoBack -> navigator.navigateBack()
        }
    }

    OsMaterialScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbar(title = stringResource(id = R.string.preference_home_tab), onBackPressed = viewModel::onBackClicked)
        },
    ) { padding ->
        TabsSelector(
            modifier = Modifier.padding(padding).padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
            tabs = items,
            selected = selected,
            onTabSelected = viewModel::onTabSelected,
        )
    }
}
