/*
 * Builds the aerial 3D preferences screen by wiring a screen-scoped Aerial3DPreferenceViewModel to
 * the stateless Aerial3DPreferenceScreen. View state flows down as a value, and user actions flow
 * back up as method references. Navigation events from the view model become navigator calls.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceNavigation

@Composable
fun Aerial3DPreferenceScreenContent() {
    // The activity is passed as the owner, so hiltViewModel returns the activity-wide
    // MainActivityViewModel rather than one tied to this destination; requireNotNull throws if the
    // context yields no ComponentActivity.
    val viewModelStoreOwner = requireNotNull(LocalContext.current.getComponentActivity()).let { activity ->
        hiltViewModel<MainActivityViewModel>(activity)
    }
    val model = hiltViewModel<Aerial3DPreferenceViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so the screen only receives state
    // while visible.
    val preferences = model.viewState.collectAsStateWithLifecycle()

    val navigator by rememberNavigator()
    MainActivityEffect(viewModelStoreOwner)
    TrackAnalyticsScreen(AnalyticsScreen.MyPreferencesAerial3D)

    EventEffect(model.navigationEvents) { preferenceNavigation ->
        when (preferenceNavigation) {
            // Back is the only navigation case and pops this screen.
            Aerial3DPreferenceNavigation.Back -> navigator.navigateBack()
        }
    }

    Aerial3DPreferenceScreen(
        preferences.value,
        model::onElevationMultiplierChanged,
        model::onFogDistanceChanged,
        model::onResetClicked,
        model::onBackClicked,
    )
}
