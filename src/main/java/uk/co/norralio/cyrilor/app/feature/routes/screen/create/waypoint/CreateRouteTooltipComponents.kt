/*
 * Draws one step of the create-route tour as a card. The text comes from the tooltip type, and the
 * buttons depend on whether this is the snap learn-more step, the last step of tooltipCount, or an
 * earlier step. The composable keeps no state: the caller owns the step index and visibility and
 * moves them on through the callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.tooltip.OsTooltipData
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.button.PrimaryButton
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * One tooltip of the create-route tour: its text, its step of [tooltipCount], Next (Got it on the
 * last step) and Exit tour. Snap's learn-more tooltip offers the snap-to-path upsell instead.
 */
@Composable
fun CreateRouteTooltip(
    tooltipContent: OsTooltipData,
    tooltipOffset: Int,
    tooltipCount: Int,
    isVisible: Boolean,
    onNextTooltip: () -> Unit,
    onAction: () -> Unit,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    // Returning early composes nothing, so the caller can leave the call in place and toggle
    // isVisible.
    if (!isVisible) return
    Surface(
        modifier = Modifier.widthIn(max = 320.dp),
        shape = OsMaterialTheme.shapes.medium,
        color = OsMaterialTheme.colors.background.content,
        shadowElevation = 4.dp,
        onClick = onClick,
    ) {
        Column(Modifier.padding(OsMaterialTheme.spacings.medium)) {
            // Any tooltip other than Draw, Snap and Erase, including SnapLearnMore, gets the
            // learn-more text.
            when (tooltipContent) {
                CreateRouteTooltip.Draw -> Text(stringResource(R.string.tooltip_draw_description))
                CreateRouteTooltip.Snap -> Text(stringResource(R.string.tooltip_snap_description))
                CreateRouteTooltip.Erase -> Text(stringResource(R.string.tooltip_erase_description))
                else -> Text(stringResource(R.string.tooltip_snap_learn_more_description))
            }
            // The learn-more step shows no step counter. Its primary button runs onAction, and
            // Close runs onClose.
            if (tooltipContent == CreateRouteTooltip.SnapLearnMore) {
                Row {
                    PrimaryButton(text = stringResource(R.string.tooltip_learn_more), onClick = onAction)
                    OsTextButton(text = stringResource(R.string.tooltip_close), onClick = onClose)
                }
            } else {
                // tooltipOffset is zero-based, so the label shows it plus one; offset 0 with count
                // 3 reads as step 1 of 3.
                Text(stringResource(R.string.tooltip_step, tooltipOffset + 1, tooltipCount))
                Row {
                    // With offset 2 and count 3 this is the last step, so the button reads Got it
                    // and closes instead of going on. Using >= also treats any offset past the end
                    // as the last step.
                    val isLast = tooltipOffset + 1 >= tooltipCount
                    PrimaryButton(
                        text = stringResource(if (isLast) R.string.tooltip_got_it else R.string.tooltip_next),
                        onClick = if (isLast) onClose else onNextTooltip,
                    )
                    OsTextButton(text = stringResource(R.string.tooltip_exit_tour), onClick = onClose)
                }
            }
        }
    }
}
