/*
 * Lists every Unit entry in a selector, marks the state's current value (which may be null) as
 * selected, and sends each pick to the view model's preferenceChanged.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import uk.co.norralio.model.unit.Unit

@Composable
fun UnitSelectorContent(
    paddingValues: PaddingValues,
    viewModel: UnitPreferenceViewModel,
    selectedUnit: State<Unit?>,
) {
    // Keying remember on the view model keeps one callback reference across recompositions.
    UnitSelector(
        items = Unit.entries.toList(),
        paddingValues = paddingValues,
        selectedUnit = selectedUnit.value,
        onChange = remember(viewModel) { viewModel::preferenceChanged },
    )
}
