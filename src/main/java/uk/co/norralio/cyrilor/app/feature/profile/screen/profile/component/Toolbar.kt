/*
 * Builds the profile screen's transparent top bar. It has an add action on the leading side, a
 * settings action on the trailing side, and the profile tab's title in between. Both actions only
 * forward their clicks to the caller's handlers, so the composable holds no state.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.OsMaterialToolbarPainterIconButton
import uk.co.norralio.material.component.OsMaterialToolbarSurface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * The leading action calls onAddClicked and the trailing one onSettingsClicked. Their paddings
 * differ, so changing one does not move the other.
 */
@Composable
fun UserProfileToolbar(
    onAddClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    // The title is read once at the top and then given to the content slot, which reuses the same
    // string the bottom navigation uses for the profile tab.
    val title = stringResource(R.string.bottom_nav_profile)
    // Zero elevation and a transparent container let the bar blend into the screen's background.
    // Only the container color is changed; the other toolbar colors stay at their defaults.
    OsMaterialToolbarSurface(
        height = dimensionResource(R.dimen.toolbar_height),
        elevation = 0.dp,
        colors = OsMaterialToolbarDefaults.Colors.defaultColors().copy(containerColor = Color.Transparent),
        navigationIcon = {
            OsMaterialToolbarPainterIconButton(
                modifier = Modifier.padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing5.dp),
                painter = painterResource(R.drawable.ic_add),
                contentDescription = stringResource(R.string.add_description),
                onClick = onAddClicked,
            )
        },
        actions = {
            OsMaterialToolbarPainterIconButton(
                modifier = Modifier.padding(end = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp),
                painter = painterResource(R.drawable.ic_home_settings),
                contentDescription = stringResource(R.string.settings),
                onClick = onSettingsClicked,
            )
        },
        content = { Text(title) },
    )
}
