/*
 * Draws the download icon from a drawable resource with a localized content description, tinted
 * with the theme's accent colour.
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

internal class DownloadIconLambda :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The accent value is converted to ULong and wrapped in Color, whose ULong constructor
        // reads it as packed colour bits.
        Icon(
            painter = painterResource(R.drawable.ic_download),
            contentDescription = stringResource(R.string.download_description),
            tint = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        )
    }
}
