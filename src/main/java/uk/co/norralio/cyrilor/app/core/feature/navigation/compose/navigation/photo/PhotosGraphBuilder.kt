/*
 * Registers the two photo destinations on a navigation graph, wiring each route type to its
 * content and to the typeMap its arguments need. The builder is itself a function taking a
 * NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected. Its
 * NavHostController is handed to both content objects. For each screen, a local AnimationType
 * picks between the horizontally and vertically animated composable extensions.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable

class PhotosGraphBuilder(
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // Both photo screens slide in horizontally
            val singlePhotoAnimation: AnimationType = AnimationType.SlideInHorizontal
            // Both branches pass the same typeMap and content, and only the animation extension
            // differs, so changing singlePhotoAnimation to SlideInVertical is enough to switch.
            when (singlePhotoAnimation) {
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<PhotoDestination.SinglePhoto>(
                    typeMap = PhotoDestination.SinglePhoto.typeMap,
                    content = PhotosGraphSinglePhotoContent(navController = navController),
                )

                AnimationType.SlideInVertical -> verticallyAnimatedComposable<PhotoDestination.SinglePhoto>(
                    typeMap = PhotoDestination.SinglePhoto.typeMap,
                    content = PhotosGraphSinglePhotoContent(navController = navController),
                )
            }

            // Photos is chosen the same way but uses its own typeMap, which covers only the Photos
            // type.
            val photosAnimation: AnimationType = AnimationType.SlideInHorizontal
            when (photosAnimation) {
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<PhotoDestination.Photos>(
                    typeMap = PhotoDestination.Photos.typeMap,
                    content = PhotosGraphPhotosContent(navController = navController),
                )

                AnimationType.SlideInVertical -> verticallyAnimatedComposable<PhotoDestination.Photos>(
                    typeMap = PhotoDestination.Photos.typeMap,
                    content = PhotosGraphPhotosContent(navController = navController),
                )
            }
        }
    }
}
