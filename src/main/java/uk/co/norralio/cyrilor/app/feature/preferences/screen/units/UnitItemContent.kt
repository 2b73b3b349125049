/*
 * Builds the units row as a settings component that has no title, only a subtitle holding the unit
 * selector.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponent

@Composable
fun LazyItemScope.UnitItemContent(
    paddingValues: PaddingValues,
    viewModel: UnitPreferenceViewModel,
    selectedUnit: State<Unit?>,
) {
    // The state can be null until the view model's unit holds a value, and that null reaches the
    // selector unchanged.
    SettingsComponent(
        subTitleContent = { UnitSelectorContent(paddingValues, viewModel, selectedUnit) },
    )
}
