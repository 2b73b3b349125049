/*
 * Draws the profile actions as a column of clickable rows on an OsSurface, with a colored spacer
 * between neighbouring rows. Each row shows a circular icon badge and the action's name, and a
 * click passes that ProfileAction to the caller's callback. Spacings, colors and text styles are
 * read from OsMaterialTheme with currentComposer, and each color value is turned into a Compose
 * Color through toULong.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSpace
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.component.ActionRowColors
import uk.co.norralio.material.component.ActionRowDefaults
import uk.co.norralio.material.component.OsActionArrowRow
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction

/**
 * The caller's modifier sizes the surface, while the inner column fills it and adds safe-area
 * padding.
 */
@Composable
internal fun ActionSection(
    modifier: Modifier,
    actions: List<ProfileAction>,
    onActionClicked: (ProfileAction) -> Unit
) = OsSurface(modifier = modifier) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(safePaddings())
    ) {
        // For three actions, separators are drawn after index 0 and index 1, so two in total.
        actions.forEachIndexed { index, action ->
            Action(action = action, onActionClicked = onActionClicked)
            // Separator between rows, none after the last one
            if (index < actions.lastIndex) {
                // The spacer uses the page background color, so the gap looks like the page
                // showing between rows.
                val space = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp
                val color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())
                OsSpace(height = space, color = color)
            }
        }
    }
}

/**
 * The whole row is clickable and reports the action it was built for.
 */
@Composable
private fun Action(
    action: ProfileAction,
    onActionClicked: (ProfileAction) -> Unit
) = OsActionArrowRow(
    modifier = Modifier
        .fillMaxSize()
        .clickable { onActionClicked(action) },
    colors = ActionRowDefaults.colors().run {
        // The container is made transparent so the surface shows through, while the pressed and
        // leading content colors keep their default values.
        ActionRowColors(
            containerColor = Color.Transparent,
            pressedColor = pressedColor,
            leadingContentColor = leadingContentColor
        )
    }
) {
    // The spacing2 gap separates the icon badge from the label, and both are centered vertically.
    Row(
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is applied before the padding, so the accent circle also covers the
        // spacing1 padding around the icon.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .background(
                    color = Color(OsMaterialTheme.getColors(currentComposer).background.accent.toULong()),
                    shape = CircleShape
                )
                .padding(all = OsMaterialTheme.getSpacings(currentComposer).spacing1.dp)
        ) {
            // The icon has no content description because the label next to it already names the
            // action.
            Icon(
                painter = painterResource(action.iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.os_material_icon_size_16)),
                tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong())
            )
        }

        // The label is taken from the action's string resource and drawn in the body style with
        // the primary text color.
        Text(
            text = stringResource(id = action.nameRes),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
            color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
        )
    }
}
