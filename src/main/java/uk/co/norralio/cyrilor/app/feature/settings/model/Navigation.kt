package uk.co.norralio.cyrilor.app.feature.settings.model

import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/** Where the settings screen goes next: a sub-setting, the account hub in the browser, support, onboarding or back. */
sealed interface Navigation {
    data object Measurements : Navigation
    data object AutoRecord : Navigation
    data object Speed : Navigation
    data object TrackStyling : Navigation
    data object Analytics : Navigation
    data object MarketingPreferences : Navigation
    data object Notifications : Navigation
    data object NotificationsSettings : Navigation
    data object HomeTabSettings : Navigation
    data object Aerial3D : Navigation
    data object MembershipCard : Navigation
    data object SubscriptionManagement : Navigation
    data object ChangePassword : Navigation
    data object Tips : Navigation
    data object VerifyEmail : Navigation
    /** The subscription offer; [type] the benefit it opens on, none for the general offer. */
    data class Upsell(val type: IndividualBenefit? = null) : Navigation

    /** The snap-to-path setting (the fragment-era settings screen's; no row of the program's list leads to it). */
    data object SnapToPath : Navigation
    data object Support : Navigation
    data object Login : Navigation
    data object Back : Navigation
    data class AccountHubAction(val url: String) : Navigation
}
