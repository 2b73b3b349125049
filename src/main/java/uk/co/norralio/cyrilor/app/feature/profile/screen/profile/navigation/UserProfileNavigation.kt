package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation

import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.photo.SinglePhotoScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsScreenContent
import uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoScreenContent

/**
 * The Profile tab's destinations (the profile graph of the nav host, starting at
 * UserProfileDestination.Profile), each with its type map and deep links; their contents are
 * those of ComposableSingletons$UserProfileNavigationKt. The other profile screens join as they
 * are built.
 */
fun NavGraphBuilder.userProfileGraph(navController: NavHostController) {
    composable<UserProfileDestination.Profile>(
        typeMap = UserProfileDestination.Profile.typeMap,
        deepLinks = UserProfileDestination.Profile.deepLinks,
    ) { UserProfileScreen() }
    composable<UserProfileDestination.SharedRoutes>(
        typeMap = UserProfileDestination.SharedRoutes.typeMap,
        deepLinks = UserProfileDestination.SharedRoutes.deepLinks,
    ) { SharedRoutesScreen() }
    composable<UserProfileDestination.Edit>(
        typeMap = UserProfileDestination.Edit.typeMap,
        deepLinks = UserProfileDestination.Edit.deepLinks,
    ) { EditProfileScreen() }
    composable<UserProfileDestination.UserActivities>(
        typeMap = UserProfileDestination.UserActivities.typeMap,
        deepLinks = UserProfileDestination.UserActivities.deepLinks,
    ) { MyActivitiesScreen() }
    composable<UserProfileDestination.UserReviews>(
        typeMap = UserProfileDestination.UserReviews.typeMap,
        deepLinks = UserProfileDestination.UserReviews.deepLinks,
    ) { UserReviewsScreenContent() }
    composable<UserProfileDestination.SelectPhoto>(
        typeMap = UserProfileDestination.SelectPhoto.typeMap,
    ) { SelectPhotoScreenContent() }
    userPhotosGraph(navController)
}

/** The photo gallery and the single photo (UserProfileGraph). */
fun NavGraphBuilder.userPhotosGraph(navController: NavHostController) = UserProfileGraph(navController).invoke(this)

/** The photo gallery's content (UserProfileNavigationKt$userPhotosGraph$1$1): the gallery over its view model. */
internal fun UserPhotosContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { UserPhotosScreen(hiltViewModel()) }

/** A single photo's content (UserProfileNavigationKt$userPhotosGraph$1$2): the photo pager over the gallery's view model. */
internal fun UserSinglePhotoContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { SinglePhotoScreen(hiltViewModel()) }
