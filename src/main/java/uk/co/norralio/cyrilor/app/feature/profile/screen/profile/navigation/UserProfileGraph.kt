/*
 * Registers the two profile photo destinations, the photo list and a single photo, into a
 * navigation graph. An instance can be passed wherever a NavGraphBuilder lambda is expected, and
 * invoke adds each destination with a horizontal or vertical slide chosen by one local animation
 * type. Each screen's content gets the same navController.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable

public class UserProfileGraph(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    /**
     * Each call adds both destinations to the given builder, passing on the typeMap declared by
     * each destination type.
     */
    public override fun invoke(builder: NavGraphBuilder) {
        // Both photo screens slide in horizontally
        val animationType: AnimationType = AnimationType.SlideInHorizontal

        // Since animationType is a local val set just above, this selects the horizontal branch;
        // the second when reads the same variable, so changing that one value switches both
        // screens together.
        when (animationType) {
            AnimationType.SlideInHorizontal -> {
                builder.horizontallyAnimatedComposable<UserProfileDestination.UserPhotos>(
                    typeMap = UserProfileDestination.UserPhotos.typeMap,
                    deepLinks = UserProfileDestination.UserPhotos.deepLinks,
                    content = UserPhotosContent(navController),
                )
            }

            AnimationType.SlideInVertical -> {
                builder.verticallyAnimatedComposable<UserProfileDestination.UserPhotos>(
                    typeMap = UserProfileDestination.UserPhotos.typeMap,
                    deepLinks = UserProfileDestination.UserPhotos.deepLinks,
                    content = UserPhotosContent(navController),
                )
            }
        }
        when (animationType) {
            AnimationType.SlideInHorizontal -> {
                // The single-photo screen gets an empty deep link list, so unlike the photo list
                // no deep link targets it.
                builder.horizontallyAnimatedComposable<UserProfileDestination.UserSinglePhoto>(
                    typeMap = UserProfileDestination.UserSinglePhoto.typeMap,
                    deepLinks = listOf(),
                    content = UserSinglePhotoContent(navController),
                )
            }

            AnimationType.SlideInVertical -> {
                builder.verticallyAnimatedComposable<UserProfileDestination.UserSinglePhoto>(
                    typeMap = UserProfileDestination.UserSinglePhoto.typeMap,
                    deepLinks = listOf(),
                    content = UserSinglePhotoContent(navController),
                )
            }
        }
    }
}
