/*
 * Fills a selector with every grid reference format, marks the given state's current value as
 * selected, and sends each choice to the view model's gridReferenceChanged.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat

@Composable
fun GridReferenceSelectorContent(
    paddingValues: PaddingValues,
    viewModel: UnitPreferenceViewModel,
    gridReference: State<GridReferenceFormat>,
) {
    // The callback is remembered per view model, so the same function reference is reused across
    // recompositions until the view model changes.
    GridReferenceSelector(
        items = GridReferenceFormat.entries.toList(),
        paddingValues = paddingValues,
        selectedUnit = gridReference.value,
        onChange = remember(viewModel) { viewModel::gridReferenceChanged },
    )
}
