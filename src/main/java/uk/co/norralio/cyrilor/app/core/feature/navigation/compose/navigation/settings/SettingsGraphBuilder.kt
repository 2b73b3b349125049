/*
 * Adds the settings screens to a navigation graph. Because an instance is a function of
 * NavGraphBuilder, it can be passed wherever a graph-building lambda is expected; when called, it
 * registers one animated destination for each SettingsDestination subtype named below. Each
 * registration uses a when over AnimationType to choose between a horizontal and a vertical slide
 * helper, giving the destination type as the generic argument and a composable content value. The
 * held NavHostController reaches only the two user-metadata screens, whose content is built inside
 * invoke; every other screen uses a content value referenced by name. Three destinations also
 * carry deep links taken from their destination object.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable

/**
 * Registers every settings destination in the settings navigation graph, each with the
 * slide transitions of the chosen animation type.
 */
class SettingsGraphBuilder(val navController: NavHostController) : (NavGraphBuilder) -> Unit {
    /**
     * Only adds destinations to builder and never navigates; the nineteen when blocks below each
     * register one destination, in the order they appear.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // The subject is the constant SlideInHorizontal, so this block takes the horizontal branch
        // and registers Settings with horizontallyAnimatedComposable. Every block below makes the
        // same choice, so moving one screen to a vertical slide means changing only that block's
        // subject.
        when (AnimationType.SlideInHorizontal) {
            // The type argument names the destination, and content is the composable shown for it.
            // The same content value is passed in both branches, so the screen does not depend on
            // which slide is chosen.
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Settings>(
                content = settingsScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Settings>(
                content = settingsScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            // Measurements is paired with unitsScreenLambda; content names here do not always
            // match destination names, so check each pair when renaming.
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Measurements>(
                content = unitsScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Measurements>(
                content = unitsScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.AutoRecord>(
                content = recordingScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.AutoRecord>(
                content = recordingScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Speed>(
                content = speedSettingsScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Speed>(
                content = speedSettingsScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Analytics>(
                content = analyticsScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Analytics>(
                content = analyticsScreenLambda,
            )
        }

        // Marketing preferences, subscription and membership screens follow the plain pattern: no
        // deep links, one content value each.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.MarketingPreferences>(
                content = marketingPreferencesScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.MarketingPreferences>(
                content = marketingPreferencesScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.SubscriptionManagement>(
                content = subscriptionManagementScreenLambda,
            )

            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.SubscriptionManagement>(
                content = subscriptionManagementScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.SubscriptionCancel>(
                content = subscriptionCancelScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.SubscriptionCancel>(
                content = subscriptionCancelScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.MembershipCard>(
                content = membershipCardScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.MembershipCard>(
                content = membershipCardScreenLambda,
            )
        }
        // Upsell is the first of three blocks that also pass deepLinks. The links are read from
        // the destination object, so they are defined next to the destination itself. Both
        // branches must pass the same value, or a link would stop matching after the slide
        // direction is switched.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Upsell>(
                deepLinks = SettingsDestination.Upsell.deepLinks,
                content = upsellScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Upsell>(
                deepLinks = SettingsDestination.Upsell.deepLinks,
                content = upsellScreenLambda,
            )
        }
        // Notifications, HomeSettings and Aerial3D pass no deepLinks argument, so they take
        // whatever the extension uses by default.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Notifications>(
                content = notificationsPreferenceScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Notifications>(
                content = notificationsPreferenceScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.HomeSettings>(
                content = homeSettingsScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.HomeSettings>(
                content = homeSettingsScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.Aerial3D>(
                content = aerial3DPreferenceScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.Aerial3D>(
                content = aerial3DPreferenceScreenLambda,
            )
        }

        when (AnimationType.SlideInHorizontal) {
            // RouteStyling passes its own deepLinks like Upsell, but its content is
            // pendingScreenLambda.
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.RouteStyling>(
                deepLinks = SettingsDestination.RouteStyling.deepLinks,
                content = pendingScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.RouteStyling>(
                deepLinks = SettingsDestination.RouteStyling.deepLinks,
                content = pendingScreenLambda,
            )
        }

        // ChangeEmail, VerifyEmail and ChangePassword each get their own content value and no deep
        // links.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.ChangeEmail>(
                content = changeEmailScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.ChangeEmail>(
                content = changeEmailScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.VerifyEmail>(
                content = verifyEmailScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.VerifyEmail>(
                content = verifyEmailScreenLambda,
            )
        }
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.ChangePassword>(
                content = changePasswordScreenLambda,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.ChangePassword>(
                content = changePasswordScreenLambda,
            )
        }
        // Built here instead of being referenced by name because the screen needs navController
        // from this class. The lambda matches the content signature, a composable extension on
        // AnimatedContentScope that takes the NavBackStackEntry, and it does not use the entry. It
        // is defined once so that both branches below share the same value.
        val userMetadataPreferenceScreenComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            userMetadataPreferenceBlock(navController)
        }
        // Registers UserMetadataPreference with the captured-controller lambda; like the other
        // blocks, it takes the horizontal branch.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.UserMetadataPreference>(
                content = userMetadataPreferenceScreenComposable,
            )
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.UserMetadataPreference>(
                content = userMetadataPreferenceScreenComposable,
            )
        }
        // The survey screen uses the same pattern: its block receives navController, so its
        // content is built here as well.
        val userMetadataSurveyComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            userMetadataSurveyBlock(navController)
        }
        // This is the last of the three deep-linked destinations. Its links come from
        // UserMetadataSurvey.deepLinks, and its content reaches navController through
        // userMetadataSurveyComposable.
        when (AnimationType.SlideInHorizontal) {
            AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SettingsDestination.UserMetadataSurvey>(
                deepLinks = SettingsDestination.UserMetadataSurvey.deepLinks,
                content = userMetadataSurveyComposable,
            )
            // This vertical variant repeats the same deepLinks and content, so switching the
            // subject keeps the survey reachable through its links.
            AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SettingsDestination.UserMetadataSurvey>(
                deepLinks = SettingsDestination.UserMetadataSurvey.deepLinks,
                content = userMetadataSurveyComposable,
            )
        }
    }
}
