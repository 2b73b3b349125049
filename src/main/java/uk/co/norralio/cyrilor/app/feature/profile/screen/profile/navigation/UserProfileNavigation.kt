package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsScreenContent
import uk.co.norralio.cyrilor.app.feature.profile.screen.select.SelectPhotoScreenContent

/**
 * The Profile tab's destinations (the profile graph of the nav host, starting at
 * UserProfileDestination.Profile), each with its type map and deep links; their contents are the
 * first commit's bodies ComposableSingletons$UserProfileNavigationKt$1..$4 (the reviews' body
 * calls the compiler's UserReviewsScreenKt, so its content is UserReviewsScreenContent).
 */
fun NavGraphBuilder.userProfileGraph(navController: NavHostController) {
    composable<UserProfileDestination.Profile>(
        typeMap = UserProfileDestination.Profile.typeMap,
        deepLinks = UserProfileDestination.Profile.deepLinks,
    ) { `ComposableSingletons$UserProfileNavigationKt$2`.INSTANCE.invoke(this, it, currentComposer, 0) }
    composable<UserProfileDestination.SharedRoutes>(
        typeMap = UserProfileDestination.SharedRoutes.typeMap,
        deepLinks = UserProfileDestination.SharedRoutes.deepLinks,
    ) { `ComposableSingletons$UserProfileNavigationKt$4`.INSTANCE.invoke(this, it, currentComposer, 0) }
    composable<UserProfileDestination.Edit>(
        typeMap = UserProfileDestination.Edit.typeMap,
        deepLinks = UserProfileDestination.Edit.deepLinks,
    ) { `ComposableSingletons$UserProfileNavigationKt$3`.INSTANCE.invoke(this, it, currentComposer, 0) }
    composable<UserProfileDestination.UserActivities>(
        typeMap = UserProfileDestination.UserActivities.typeMap,
        deepLinks = UserProfileDestination.UserActivities.deepLinks,
    ) { `ComposableSingletons$UserProfileNavigationKt$1`.INSTANCE.invoke(this, it, currentComposer, 0) }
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

/** The photo gallery's content: the first commit's body UserProfileNavigationKt$userPhotosGraph$1$1 (the gallery's view model shared through the parent graph's entry). */
internal fun UserPhotosContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    `UserProfileNavigationKt$userPhotosGraph$1$1`(navController).let { body -> { body.invoke(this, it, currentComposer, 0) } }

/** A single photo's content: the first commit's body UserProfileNavigationKt$userPhotosGraph$1$2 (the photo pager over the gallery's view model). */
internal fun UserSinglePhotoContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    `UserProfileNavigationKt$userPhotosGraph$1$2`(navController).let { body -> { body.invoke(this, it, currentComposer, 0) } }
