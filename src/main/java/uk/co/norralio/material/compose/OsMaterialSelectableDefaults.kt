package uk.co.norralio.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

/** Borders of selectable items (cards, rows): drawn in the given colour while the item is on, none while it is off. */
object OsMaterialSelectableDefaults {
    fun selectableBorder(selectedColor: Color): SelectableBorder = SelectableBorder(selectedColor)

    class SelectableBorder(private val selectedColor: Color) {
        @Composable
        fun borderStroke(state: ToggleableState): State<BorderStroke?> =
            rememberUpdatedState(if (state == ToggleableState.On) BorderStroke(2.dp, selectedColor) else null)
    }
}
