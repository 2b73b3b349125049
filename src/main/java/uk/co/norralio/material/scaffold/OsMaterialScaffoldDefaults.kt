package uk.co.norralio.material.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/** Slot configurations of the scaffold's slots. */
object OsMaterialScaffoldDefaults {
    object WindowAwareConfigs {
        /** A sheet slot kept clear of [paddings]' start and at most [maxWidth] wide. */
        @Composable
        fun sheetSlotConfig(paddings: PaddingValues, maxWidth: Dp): ScaffoldSlotConfig = with(LocalDensity.current) {
            ScaffoldSlotConfig(
                leadingSpace = paddings.calculateStartPadding(LocalLayoutDirection.current).roundToPx(),
                maxWidth = maxWidth.roundToPx(),
            )
        }
    }
}
