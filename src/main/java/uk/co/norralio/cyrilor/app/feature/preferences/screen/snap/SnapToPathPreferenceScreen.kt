/*
 * Draws the snap-to-path setting in a scaffold: a toolbar whose back arrow goes to the view model,
 * a row with the description and a switch bound to isSnapOn, and a learn-more text button. The
 * screen keeps no state of its own. Each of the three actions calls a view model method.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.snap

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R

/** The snap-to-path setting: a switch, its description and a learn-more link, over the fragment's view model. */
@Composable
fun SnapToPathPreferenceScreen(viewModel: SnapToPathPreferenceViewModel = hiltViewModel()) {
    // Holds false until the view model's first read from the store finishes. It is collected only
    // while the lifecycle is at least started.
    val isSnapOn by viewModel.isSnapOn.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.upsell_benefit_title_snap_to_path), onBackPressed = viewModel::onBackClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Row {
                // weight(1f) gives the text all the width the switch leaves, which pushes the
                // switch to the end of the row.
                Text(stringResource(R.string.tooltip_snap_description), modifier = Modifier.weight(1f))
                // Toggling only changes isSnapOn in memory. The value reaches the store only when
                // sync is called.
                Switch(checked = isSnapOn, onCheckedChange = viewModel::onSnapToggled)
            }
            TextButton(onClick = viewModel::onLearnMoreClicked) { Text(stringResource(R.string.tooltip_learn_more)) }
        }
    }
}
