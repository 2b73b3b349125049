/*
 * Top bar for the units screen showing the localised title. The back press is forwarded to the
 * view model's onBackPressed rather than handled here.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R

@Composable
fun UnitsToolbar(viewModel: UnitPreferenceViewModel) {
    OsMaterialToolbar(
        title = stringResource(R.string.preference_header_units_and_measurements),
        onBackPressed = { viewModel.onBackPressed() },
    )
}
