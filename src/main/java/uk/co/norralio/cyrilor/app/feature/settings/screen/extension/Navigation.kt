/*
 * Carries out the settings screen's navigation events as the screen receives them. Each event
 * picks one action: most go to a destination through the navigator, and the offer goes to the
 * caller's showUpsell. Some leave the graph through the context: the system's notification
 * settings, the browser for account hub URLs, or a new onboarding activity.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.extension

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateToNotificationsSettings
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.cyrilor.app.feature.settings.model.Navigation

/**
 * Turns each of the settings screen's [navigation] events into a destination of the settings,
 * support or tips graph, the subscription offer ([showUpsell]), the system's notification settings, the account hub in the browser, or onboarding
 * (which replaces the main activity, so Back from it does not return here).
 */
@Composable
fun HandleNavigation(navigator: Navigator, navigation: Flow<Navigation>, showUpsell: () -> Unit) {
    // The context starts activities, and for Login it is cast to Activity so it can be finished.
    val context = LocalContext.current
    // Each event the effect delivers runs one branch; the when covers every Navigation subtype, so
    // a new subtype needs a branch here.
    EventEffect(navigation) { event ->
        when (event) {
            Navigation.Measurements -> navigator.navigate(SettingsDestination.Measurements)
            Navigation.AutoRecord -> navigator.navigate(SettingsDestination.AutoRecord)
            Navigation.Speed -> navigator.navigate(SettingsDestination.Speed)
            Navigation.TrackStyling -> navigator.navigate(SettingsDestination.RouteStyling)
            Navigation.Analytics -> navigator.navigate(SettingsDestination.Analytics)
            Navigation.MarketingPreferences -> navigator.navigate(SettingsDestination.MarketingPreferences)
            Navigation.Notifications -> navigator.navigate(SettingsDestination.Notifications)
            // Leaves the app for the system's notification settings rather than a graph
            // destination.
            Navigation.NotificationsSettings -> context.navigateToNotificationsSettings()
            Navigation.HomeTabSettings -> navigator.navigate(SettingsDestination.HomeSettings)
            Navigation.Aerial3D -> navigator.navigate(SettingsDestination.Aerial3D)
            Navigation.MembershipCard -> navigator.navigate(SettingsDestination.MembershipCard)
            Navigation.SubscriptionManagement -> navigator.navigate(SettingsDestination.SubscriptionManagement)
            Navigation.ChangePassword -> navigator.navigate(SettingsDestination.ChangePassword)
            Navigation.Tips -> navigator.navigate(TipsDestination.List.INSTANCE)
            Navigation.VerifyEmail -> navigator.navigate(SettingsDestination.VerifyEmail)
            is Navigation.Upsell -> showUpsell()
            // Snap-to-path opens nothing from this screen.
            Navigation.SnapToPath -> Unit
            Navigation.Support -> navigator.navigate(SupportDestination.Support)
            Navigation.Back -> navigator.navigateBack()
            is Navigation.AccountHubAction -> context.openInBrowser(context.getColor(R.color.contentColor), event.url)
            Navigation.Login -> {
                // The onboarding activity starts first, then the current one finishes if the
                // context is an Activity; otherwise the current one stays underneath.
                context.startActivity(Intent(context, OnboardingActivity::class.java))
                (context as? Activity)?.finish()
            }
        }
    }
}
