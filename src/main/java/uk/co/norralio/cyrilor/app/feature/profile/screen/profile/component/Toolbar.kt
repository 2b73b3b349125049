package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.toolbar.ToolbarAction
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * Both actions use the back-click slot of ToolbarAction: the leading one calls onAddClicked and
 * the trailing one onSettingsClicked. Their contentPadding values differ, so changing one does not
 * move the other.
 */
@Composable
fun UserProfileToolbar(
    onAddClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    val title = stringResource(R.string.bottom_nav_profile)
    // Elevation 0 leaves the toolbar flat, with no shadow.
    OsMaterialToolbar(
        height = dimensionResource(R.dimen.toolbar_height),
        elevation = 0,
        colors = OsMaterialToolbarDefaults.Colors.default().copy(containerColor = Color.i),
        leadingToolbarAction = {
            ToolbarAction(
                imagePainter = painterResource(R.drawable.ic_add),
                backDescription = stringResource(R.string.add_description),
                onBackClick = onAddClicked,
                contentPadding = OsMaterialTheme.spacings.extraLarge,
            )
        },
        trailingToolbarActions = {
            ToolbarAction(
                imagePainter = painterResource(R.drawable.ic_home_settings),
                backDescription = stringResource(R.string.settings),
                onBackClick = onSettingsClicked,
                contentPadding = OsMaterialTheme.spacings.huge,
            )
        },
        title = title,
    )
}
