/*
 * Builds the grid reference row of the units list as one settings component, with the grid
 * reference header as its title and the format selector as its subtitle, both using the caller's
 * padding.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponent

@Composable
fun LazyItemScope.GridReferenceItemContent(
    paddingValues: PaddingValues,
    viewModel: UnitPreferenceViewModel,
    gridReference: State<GridReferenceFormat>,
) {
    // The state object is passed on as it is, so its value is read only inside the selector lambda
    // and not in this function.
    SettingsComponent(
        titleContent = { GridReferenceTitleContent(paddingValues) },
        subTitleContent = { GridReferenceSelectorContent(paddingValues, viewModel, gridReference) },
    )
}
