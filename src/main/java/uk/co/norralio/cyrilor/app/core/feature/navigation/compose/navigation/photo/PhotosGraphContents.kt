package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The single photo destination's content: the first commit's body PhotoNavigationKt$photosGraph$1$1, the route's
 * photos one a page over the view model of the photos graph's entry (the grid's, which holds the photo it opens at).
 */
fun PhotosGraphSinglePhotoContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    `PhotoNavigationKt$photosGraph$1$1`(navController).let { body -> { body.invoke(this, it, currentComposer, 0) } }

/**
 * The photos destination's content: the first commit's body PhotoNavigationKt$photosGraph$1$2, the route's photos in
 * a grid over the view model of the photos graph's entry (its route is the entry's routeID).
 */
fun PhotosGraphPhotosContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    `PhotoNavigationKt$photosGraph$1$2`(navController).let { body -> { body.invoke(this, it, currentComposer, 0) } }
