/*
 * Grid item content that draws the photos loading placeholder filling its cell, inset by the
 * theme's medium spacing.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosLoadingPlaceholder

/**
 * Padding comes after fillMaxSize, so the placeholder takes the whole cell and is then inset by
 * the spacing on every side.
 */
val PaddedUserPhotosLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
    PhotosLoadingPlaceholder(
        Modifier
            .fillMaxSize()
            .padding(OsMaterialTheme.spacings.medium),
    )
}
