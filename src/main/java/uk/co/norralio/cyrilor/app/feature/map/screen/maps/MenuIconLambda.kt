/*
 * Draws the menu icon from the dots drawable with a localized content description, tinted with the
 * theme's accent colour.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

internal class MenuIconLambda :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The accent value is turned into a ULong and wrapped in Color, which reads it as packed
        // colour bits.
        Icon(
            painter = painterResource(R.drawable.ic_menu_dots),
            contentDescription = stringResource(R.string.menu_description),
            tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        )
    }
}
