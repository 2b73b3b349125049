package uk.co.norralio.material.component.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Draws the host's visible tooltip above the screen, placed at the tooltip's alignment inside
 * [contentPadding]; [tooltipPadding] pads the tooltip itself. A tap outside dismisses it.
 */
@Composable
fun OsTooltipHost(
    state: OsTooltipHostState,
    contentPadding: PaddingValues?,
    tooltipPadding: PaddingValues?,
    content: @Composable (OsTooltipData) -> Unit,
) {
    val tooltip = state.visibleTooltip ?: return
    Popup(
        alignment = tooltip.alignment,
        onDismissRequest = state::onDismissRequest,
        properties = PopupProperties(focusable = false),
    ) {
        val padding = Modifier
            .padding(contentPadding ?: PaddingValues())
            .padding(tooltipPadding ?: PaddingValues())
        Box(padding) {
            content(tooltip.data)
        }
    }
}
