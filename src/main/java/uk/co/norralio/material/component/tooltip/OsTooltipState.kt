package uk.co.norralio.material.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/** One tooltip: its data and where on the screen the host places it. */
class OsTooltipState(
    val data: OsTooltipData,
    val alignment: Alignment,
)

@Composable
fun rememberOsTooltipState(data: OsTooltipData, alignment: Alignment = Alignment.TopCenter): OsTooltipState =
    remember(data, alignment) { OsTooltipState(data, alignment) }
