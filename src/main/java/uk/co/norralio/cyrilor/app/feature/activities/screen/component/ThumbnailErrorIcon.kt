/*
 * Draws a no-thumbnail drawable in the middle of whatever space its parent gives it. The icon's
 * size and tint come from the theme, and its accessibility text comes from a string resource.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * It is declared as a ColumnScope extension, so it can only be called from inside a Column's
 * content.
 */
@Composable
fun ColumnScope.ThumbnailErrorIcon() {
    // The Box fills the parent so that aligning the icon to the centre places it in the middle of
    // the whole slot.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_no_thumbnail),
            contentDescription = stringResource(id = R.string.thumbnail_error_description),
            modifier = Modifier
                .size(OsMaterialTheme.dimens.iconSize)
                .align(Alignment.Center),
            tint = OsMaterialTheme.colors.icons.tint,
        )
    }
}
