package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings

import androidx.navigation.NavGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardScreen
import uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelScreen
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreen
import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailScreen
import uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordScreen
import uk.co.norralio.cyrilor.app.feature.verification.VerifyEmailScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.HomeSettingsScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications.NotificationsPreferenceScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.RecordingScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsScreen
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingScreenRoute
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitsScreen
import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsScreen
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellScreen
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataPreferenceScreen
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataSurveyScreen

/**
 * The settings graph's destinations whose screens are in the build, sliding in from the side
 * (SettingsGraphBuilder's form): the settings list and the sub-settings it opens.
 */
fun NavGraphBuilder.settingsGraph() {
    horizontallyAnimatedComposable<SettingsDestination.Settings> { SettingsScreen() }
    horizontallyAnimatedComposable<SettingsDestination.Measurements> { UnitsScreen() }
    horizontallyAnimatedComposable<SettingsDestination.Notifications> { NotificationsPreferenceScreen() }
    horizontallyAnimatedComposable<SettingsDestination.HomeSettings> { HomeSettingsScreen() }
    horizontallyAnimatedComposable<SettingsDestination.AutoRecord> { RecordingScreen() }
    horizontallyAnimatedComposable<SettingsDestination.Aerial3D> { Aerial3DPreferenceScreen() }
    horizontallyAnimatedComposable<SettingsDestination.RouteStyling>(deepLinks = SettingsDestination.RouteStyling.deepLinks) { RouteStylingScreenRoute() }
    horizontallyAnimatedComposable<SettingsDestination.Speed> { SpeedSettingsScreen() }
    horizontallyAnimatedComposable<SettingsDestination.Analytics> { AnalyticsScreen() }
    horizontallyAnimatedComposable<SettingsDestination.MarketingPreferences> { MarketingPreferencesScreen() }
    horizontallyAnimatedComposable<SettingsDestination.MembershipCard> { MembershipCardScreen() }
    horizontallyAnimatedComposable<SettingsDestination.Upsell> { UpsellScreen() }
    horizontallyAnimatedComposable<SettingsDestination.SubscriptionManagement> { SubscriptionManagementScreen() }
    horizontallyAnimatedComposable<SettingsDestination.SubscriptionCancel> { SubscriptionCancelScreen() }
    horizontallyAnimatedComposable<SettingsDestination.UserMetadataPreference> { UserMetadataPreferenceScreen() }
    horizontallyAnimatedComposable<SettingsDestination.UserMetadataSurvey>(deepLinks = SettingsDestination.UserMetadataSurvey.deepLinks) { UserMetadataSurveyScreen() }
    horizontallyAnimatedComposable<SettingsDestination.ChangeEmail> { ChangeEmailScreen() }
    horizontallyAnimatedComposable<SettingsDestination.ChangePassword> { ChangePasswordScreen() }
    horizontallyAnimatedComposable<SettingsDestination.VerifyEmail> { VerifyEmailScreen() }
}
