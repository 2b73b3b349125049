/*
 * Draws the toolbar's back button: a left-chevron painter, described by the back-arrow string for
 * accessibility, tinted with the theme's accent colour, and passing each click straight to the
 * caller's callback.
 */
package uk.co.norralio.material.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Composable
internal fun OsMaterialToolbarBackIcon(onNavigationClick: () -> Unit) {
    // The accent value is converted to ULong and used as the packed value of a Compose Color.
    OsMaterialToolbarPainterIconButton(
        tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        painter = painterResource(id = R.drawable.ic_chevron_left),
        contentDescription = stringResource(id = R.string.toolbar_back_arrow_description),
        onClick = onNavigationClick,
    )
}
