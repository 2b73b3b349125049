/*
 * Builds the auto-record preferences screen. It gets an activity-scoped main view model and a
 * screen-scoped auto-record view model, collects the record preferences as lifecycle-aware state,
 * and sends navigation events to the navigator. The scaffold then places the toolbar on top and
 * the content below, and both are driven by the same auto-record view model.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.utils.handleNavigationEvents
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.cyrilor.app.core.util.compose.DisableAppOrientationEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.model.RecordPreferences

@Composable
fun AutoRecordScreen() {
    // Scoping to the hosting activity shares this view model beyond this screen; requireNotNull
    // throws if the context yields no component activity.
    val model: MainActivityViewModel = hiltViewModel(requireNotNull(LocalContext.current.getComponentActivity()))
    val autoRecordViewModel = hiltViewModel<AutoRecordViewModel>()
    val navigator = navigator()

    // Until the flow emits, auto-recording shows as off.
    val recordPreferences = autoRecordViewModel
        .recordPreferences
        .collectAsStateWithLifecycle(initialValue = RecordPreferences(false))

    model.DisableAppOrientationEffect()
    TrackAnalyticsScreen(AnalyticsScreen.MyPreferencesActivityRecording)

    // Each event from the model is routed through AutoRecordNavigation.
    autoRecordViewModel.navigation.handleNavigationEvents {
        AutoRecordNavigation(it, navigator)
    }

    OsMaterialScaffold(
        modifier = Modifier.fillMaxSize(),
        windowInsets = safeWindowInsets(),
        topBar = { AutoRecordToolbar(autoRecordViewModel) },
        content = { padding: PaddingValues ->
            AutoRecordContent(padding, autoRecordViewModel, recordPreferences)
        }
    )
}
