/*
 * Builds the units screen in Compose. UnitsBody puts a unit item and a grid reference item in one
 * list. Both selectors turn an enum list into radio rows through the shared OptionRows, each
 * supplying a label that maps a value to its string resource. A tapped row hands its value to
 * onChange, and the selection shown comes only from the value passed in.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.model.unit.Unit

/**
 * Inner padding of every option row: 16 dp left and right, 8 dp top and bottom.
 */
private val rowPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

/** The units screen's list: the unit system, then the grid reference format. */
@Composable
fun UnitsBody(
    paddingValues: PaddingValues,
    viewModel: UnitPreferenceViewModel,
    selectedUnit: State<Unit?>,
    gridReference: State<GridReferenceFormat>,
) {
    // The caller's padding goes around the whole list, while rowPadding is passed separately to
    // the items.
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
        item { UnitItemContent(rowPadding, viewModel, selectedUnit) }
        item { GridReferenceItemContent(rowPadding, viewModel, gridReference) }
    }
}

@Composable
fun UnitSelector(
    items: List<Unit>,
    paddingValues: PaddingValues,
    selectedUnit: Unit?,
    onChange: (Unit) -> kotlin.Unit,
) {
    // The when must cover each Unit value, so adding one needs a label here before it compiles.
    OptionRows(items, paddingValues, selectedUnit, onChange) {
        stringResource(
            when (it) {
                Unit.IMPERIAL -> uk.co.norralio.model.R.string.unit_imperial
                Unit.METRIC -> uk.co.norralio.model.R.string.unit_metric
            },
        )
    }
}

/**
 * selectedUnit here holds a grid reference format; null leaves no row selected.
 */
@Composable
fun GridReferenceSelector(
    items: List<GridReferenceFormat>,
    paddingValues: PaddingValues,
    selectedUnit: GridReferenceFormat?,
    onChange: (GridReferenceFormat) -> kotlin.Unit,
) {
    OptionRows(items, paddingValues, selectedUnit, onChange) {
        stringResource(
            when (it) {
                GridReferenceFormat.FIGURE_6 -> R.string.grid_reference_figure_6
                GridReferenceFormat.FIGURE_8 -> R.string.grid_reference_figure_8
                GridReferenceFormat.FIGURE_10 -> R.string.grid_reference_figure_10
            },
        )
    }
}

/** One radio row per item; choosing a row hands its item to [onChange]. */
@Composable
private fun <T> OptionRows(
    items: List<T>,
    paddingValues: PaddingValues,
    selected: T?,
    onChange: (T) -> kotlin.Unit,
    label: @Composable (T) -> String,
) {
    // Rows keep the order of items. A row is selected when its item equals selected, so a value
    // outside items marks none.
    items.forEach { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = item == selected, role = Role.RadioButton, onClick = { onChange(item) })
                .padding(paddingValues),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio has no click of its own, so the whole row is the one tap target.
            RadioButton(selected = item == selected, onClick = null)
            Text(text = label(item))
        }
    }
}

/** The settings graph's Measurements destination: the units preference. */
@Composable
fun UnitsScreen() {
    UnitsScreenContent()
}
