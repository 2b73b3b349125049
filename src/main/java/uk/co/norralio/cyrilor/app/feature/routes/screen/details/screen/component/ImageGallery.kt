/*
 * Builds a private composable lambda that stacks three gallery thumbnails with small theme
 * spacing, plus a public lambda that draws a white image icon.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

// Thumbnails with one, a few and many images, stacked in a column
private val imageGalleryLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.small)) {
        // Each thumbnail gets a null first argument, a count of 1, 6 or 100, and a remembered
        // empty callback, so the same lambda instance survives recomposition.
        ImageGalleryThumbnail(null, 1, remember { {} })
        ImageGalleryThumbnail(null, 6, remember { {} })
        ImageGalleryThumbnail(null, 100, remember { {} })
    }
}

val imageIconLambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_image), null, tint = Color.White)
}
