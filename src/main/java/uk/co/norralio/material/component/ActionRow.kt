/*
 * Lays out a row made of one weighted content slot and trailing actions, and supplies its default
 * colours and paddings from the theme. ActionRowDefaults reads the theme through the current
 * composer and builds the ActionRowColors and PaddingValues that ActionRow uses unless the caller
 * passes its own. The row takes no click handler, so any press handling comes from what the
 * modifier or the slots add.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** Colours of an action row: its container, the container while it is pressed, and its content. */
data class ActionRowColors(
    val containerColor: Color,
    val pressedColor: Color,
    val leadingContentColor: Color,
)

object ActionRowDefaults {
    @Composable
    fun colors(): ActionRowColors {
        // Theme colours are wrapped into Compose Colors, and a new ActionRowColors is built on
        // every call.
        val colors = OsMaterialTheme.getColors(currentComposer)
        return ActionRowColors(
            containerColor = Color(colors.background.surface.toULong()),
            pressedColor = Color(colors.background.accent.toULong()),
            leadingContentColor = Color(colors.text.primary.toULong()),
        )
    }

    @Composable
    fun padding(): PaddingValues {
        val spacings = OsMaterialTheme.getSpacings(currentComposer)
        // For example, spacing4 = 16 and spacing2 = 8 would give 16.dp at the start and end and
        // 8.dp at the top and bottom.
        return PaddingValues(horizontal = spacings.spacing4.dp, vertical = spacings.spacing2.dp)
    }
}

object OsActionRowDefaults {
    /** The minimum height of a row. */
    @Composable
    fun spacing(): Dp = OsMaterialTheme.getSpacings(currentComposer).spacing12.dp
}

/**
 * A row with its content at the start and its actions at the end. An enabled row shows the pressed
 * colour as its background.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    colors: ActionRowColors = ActionRowDefaults.colors(),
    padding: PaddingValues = ActionRowDefaults.padding(),
    enabled: Boolean = false,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // The background is applied before the padding, so the chosen colour also fills the padded
    // margin.
    Row(
        modifier = modifier
            .background(if (enabled) colors.pressedColor else colors.containerColor)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Only content gets leadingContentColor. The actions keep the content colour of the
        // enclosing scope.
        CompositionLocalProvider(LocalContentColor provides colors.leadingContentColor) {
            // The weighted Box takes all the width the actions leave over. The actions therefore
            // sit at the end edge, and long content is narrowed instead of pushing them out.
            Box(modifier = Modifier.weight(1f)) { content() }
        }
        actions()
    }
}
