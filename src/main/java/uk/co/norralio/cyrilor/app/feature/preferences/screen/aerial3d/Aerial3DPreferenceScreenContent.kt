package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.utils.collectFlow
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.observeEffects
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.trackScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceNavigation

@Composable
fun Aerial3DPreferenceScreenContent() {
    // Obtained with the activity as owner, so this MainActivityViewModel is the activity's shared
    // instance, not a per-screen one. requireNotNull throws if the context doesn't resolve to a
    // ComponentActivity.
    val viewModelStoreOwner = requireNotNull(LocalContext.current.getComponentActivity()).let { activity ->
        hiltViewModel<MainActivityViewModel>(activity)
    }
    // Uses the default owner, unlike the activity-scoped model above.
    val model = hiltViewModel<Aerial3DPreferenceViewModel>()
    // Collection pauses while the lifecycle is below STARTED.
    val preferences = model.viewState.collectAsStateWithLifecycle()

    val navigator by rememberNavigator()
    viewModelStoreOwner.observeEffects()
    trackScreen(screen = AnalyticsScreen.MyPreferencesAerial3D)

    model.navigationEvents.collectFlow { preferenceNavigation ->
        when (preferenceNavigation) {
            Aerial3DPreferenceNavigation.Back -> navigateBack(navigator)
        }
    }

    // Reading preferences.value here recomposes the screen on every view-state change.
    Aerial3DPreferenceScreen(
        preferences.value,
        model::onElevationMultiplierChanged,
        model::onFogDistanceChanged,
        model::onResetClicked,
        model::onBackClicked,
    )
}
