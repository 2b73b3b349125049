/*
 * Hosts the map legends screen. It reads screen state and the current legend sheet from
 * MapLegendsViewModel as lifecycle-aware state, passes the view model's navigation events to the
 * navigator, and routes back presses, country clicks and legend clicks to the view model. Which
 * sheet is shown depends only on the legendSheet value. Closing a sheet sets the "legend" entry of
 * the view model's saved state to null.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.LegendBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapLegendsScreen() {
    // requireNotNull throws if the context does not resolve to a ComponentActivity, which is
    // needed as the owner for the activity-scoped view model below.
    val activity = requireNotNull(LocalContext.current.getComponentActivity())
    val mainViewModel: MainActivityViewModel = hiltViewModel(activity)
    val model: MapLegendsViewModel = hiltViewModel()
    val state by model
        .state
        .collectAsStateWithLifecycle()
    val bottomSheet by model
        .legendSheet
        .collectAsStateWithLifecycle()
    val navigator by rememberNavigator()

    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    MainActivityEffect(mainViewModel)
    TrackAnalyticsScreen(AnalyticsScreen.MapLegends)
    // Always enabled, so the system back gesture takes the same onBackClicked path as the toolbar
    // button.
    BackHandler(true) {
        model.onBackClicked()
    }

    CollectFlowEffect(
        flow = model.navigation,
    ) { event -> navigator.handle(event) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = safeWindowInsets(),
        topBar = {
            OsMaterialToolbarWithBackButton(
                title = stringResource(state.title),
                onBackClicked = model::onBackClicked,
            )
        },
    ) { padding ->
        LegendsContainer(state, padding, model::onCountryClicked, model::onLegendClicked)
    }

    // A null legendSheet value shows no sheet.
    bottomSheet?.let {
        when (it) {
            is LegendBottomSheet.LegendPreview -> {
                MapLegendBottomSheet(
                    sheetState = sheetState,
                    title = stringResource(it.titleRes),
                    model = it.model,
                    onDismiss = { dismissLegendSheet(model, it) },
                    onLegendClick = {
                        // Hide the sheet first, then clear the selected legend
                        coroutineScope.launch {
                            // hide() suspends until the closing animation ends, so the saved-state
                            // entry is cleared only after the sheet is off screen.
                            sheetState.hide()
                            dismissLegendSheet(model, it)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Ignores the sheet argument and sets the "legend" entry to null for every sheet type.
 */
private fun dismissLegendSheet(model: MapLegendsViewModel, sheet: LegendBottomSheet) {
    model.savedState["legend"] = null
}
