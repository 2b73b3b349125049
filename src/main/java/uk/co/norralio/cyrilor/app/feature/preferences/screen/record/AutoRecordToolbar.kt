/*
 * Top bar with the auto-record title; tapping its navigation button forwards the click to the view
 * model's back handler.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R

@Composable
fun AutoRecordToolbar(model: AutoRecordViewModel) {

    val title = stringResource(R.string.title_autorecord)
    OsMaterialToolbar(title = title, navigationClick = model::onBackClicked)
}
