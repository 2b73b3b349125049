/*
 * Grid item content that draws the photos loading placeholder filling its whole cell with no
 * padding, unlike PaddedUserPhotosLoadingItem.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosLoadingPlaceholder

val UserPhotosLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
    PhotosLoadingPlaceholder(Modifier.fillMaxSize())
}
