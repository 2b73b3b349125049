/*
 * Draws the aerial 3D settings page. The page holds two sliders and a reset button, all driven by
 * a view state passed in. Every change is handed to a callback rather than kept here, so each
 * slider moves only once the caller feeds back a new view state.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceViewState

/** The settings graph's Aerial3D destination. */
@Composable
fun Aerial3DPreferenceScreen() {
    // The destination takes no arguments and delegates all of its content to the content
    // composable.
    Aerial3DPreferenceScreenContent()
}

/** A slider for the terrain's height exaggeration and one for the fog's distance, and a reset to the defaults. */
@Composable
fun Aerial3DPreferenceScreen(
    viewState: Aerial3DPreferenceViewState,
    onElevationMultiplierChanged: (Float) -> Unit,
    onFogDistanceChanged: (Float) -> Unit,
    onResetClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The toolbar's back arrow calls onBackClicked. The scaffold's padding and the safe insets
    // keep the column clear of the bars.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.preference_aerial_3d), onBackPressed = onBackClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            // The multiplier itself is passed as the string's format argument.
            Text(stringResource(R.string.aerial_3d_elevation_multiplier, viewState.elevationMultiplier))
            // The slider is limited to 1 to 3 times, so the default of 1 sits at its left end.
            Slider(value = viewState.elevationMultiplier, onValueChange = onElevationMultiplierChanged, valueRange = 1f..3f)
            // The fog distance is a 0-to-1 fraction shown as a whole percent, truncated: 0.5 shows
            // 50, and 0.567 shows 56.
            Text(stringResource(R.string.aerial_3d_fog_distance, (viewState.fogDistance * 100).toInt()))
            // There is no valueRange, so the slider uses Compose's default of 0 to 1, which
            // matches the fog's fraction.
            Slider(value = viewState.fogDistance, onValueChange = onFogDistanceChanged)
            // The reset only signals the caller, which puts back both defaults.
            TextButton(onClick = onResetClicked) { Text(stringResource(R.string.aerial_3d_reset)) }
        }
    }
}
