/*
 * Lists the settings graph's destinations, each a serializable object whose route has no
 * arguments. Only Upsell, RouteStyling and UserMetadataSurvey carry a deepLinks list. Two of those
 * take their pattern from the app's Deeplink set, so the link and the route share one string.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink

/** Destinations of the settings graph, which starts at [Settings]. */
sealed class SettingsDestination {
    @Serializable data object Settings : SettingsDestination()
    @Serializable data object Measurements : SettingsDestination()
    @Serializable data object AutoRecord : SettingsDestination()
    @Serializable data object Speed : SettingsDestination()
    @Serializable data object Analytics : SettingsDestination()
    @Serializable data object MarketingPreferences : SettingsDestination()
    @Serializable data object SubscriptionManagement : SettingsDestination()
    @Serializable data object SubscriptionCancel : SettingsDestination()
    @Serializable data object MembershipCard : SettingsDestination()
    /**
     * This list is empty, so a composable given it registers no link for the upsell.
     */
    @Serializable data object Upsell : SettingsDestination() {
        /** The app's link set (Deeplink.UpSell) declares no link of the upsell's own. */
        val deepLinks: List<NavDeepLink> = emptyList()
    }
    @Serializable data object Notifications : SettingsDestination()
    @Serializable data object HomeSettings : SettingsDestination()
    @Serializable data object Aerial3D : SettingsDestination()
    @Serializable data object RouteStyling : SettingsDestination() {
        /**
         * The pattern is the uri of Deeplink.Settings.StyleRoute, so changing that value changes
         * which links open route styling.
         */
        val deepLinks = listOf(navDeepLink { uriPattern = Deeplink.Settings.StyleRoute.INSTANCE.uri })
    }
    @Serializable data object ChangeEmail : SettingsDestination()
    @Serializable data object VerifyEmail : SettingsDestination()
    @Serializable data object ChangePassword : SettingsDestination()
    @Serializable data object UserMetadataPreference : SettingsDestination()
    @Serializable data object UserMetadataSurvey : SettingsDestination() {
        /**
         * The pattern is the uri of Deeplink.Settings.UserMetadataSurvey, and it carries no
         * arguments into the route.
         */
        val deepLinks = listOf(navDeepLink { uriPattern = Deeplink.Settings.UserMetadataSurvey.INSTANCE.uri })
    }
}
