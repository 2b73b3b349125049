/*
 * Shows the grid reference section header, using the localised string resource as its title and
 * the padding the caller provides.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsHeader

@Composable
fun GridReferenceTitleContent(paddingValues: PaddingValues) {
    SettingsHeader(
        paddingValues = paddingValues,
        title = stringResource(R.string.preference_header_units_and_measurements_grid_reference),
    )
}
