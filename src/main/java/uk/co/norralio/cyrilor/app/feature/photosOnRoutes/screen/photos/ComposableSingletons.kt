/*
 * Holds two lazy-grid item bodies as top-level values, so each lambda instance is reused. Both
 * draw PhotosLoadingPlaceholder at full width; the padded one adds the theme's medium spacing on
 * every side.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.theme.OsMaterialTheme

internal val photosLoadingPlaceholderPadded: @Composable() LazyGridItemScope.() -> Unit = {
	PhotosLoadingPlaceholder(
		modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.spacings.medium)
	)
}

internal val photosLoadingPlaceholder: @Composable() LazyGridItemScope.() -> Unit = {
	PhotosLoadingPlaceholder(
		modifier = Modifier.fillMaxWidth()
	)
}
