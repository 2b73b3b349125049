package uk.co.norralio.cyrilor.app.feature.home.model

import android.net.Uri
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.model.route.SearchFilter

/**
 * Where the home screen asks to go; the screen's host turns each into a destination.
 */
sealed interface HomeNavigation {
    /** The settings, from the welcome bar. */
    data object Settings : HomeNavigation

    /** The screen that an adventure card or a quick action links to (its in-app [uri]). */
    data class AdventureDetails(val uri: Uri) : HomeNavigation {
        constructor(card: AdventureCard) : this(card.uri)
        constructor(card: QuickActionCard) : this(card.uri)
    }

    /** The details of the route with local id [route] (0 when it is not stored), or else server id [serverId]. */
    data class RouteDetails(val route: Long, val serverId: String? = null) : HomeNavigation

    /** Route discovery with [searchOptions]. */
    data class Discovery(val searchOptions: SearchFilter?) : HomeNavigation

    /** The app's page of the system settings (its permissions). */
    data object SystemSettings : HomeNavigation

    /** All the routes opened last. */
    data object LastOpenedRoutes : HomeNavigation

    /** The web page at [link] (a remote banner's). */
    data class OpenWeb(val link: String) : HomeNavigation

    /** The app's own link [deepLink] (a what's-new banner's). */
    data class HandleDeeplink(val deepLink: Uri) : HomeNavigation

    /** Locate me, from its banner. */
    data object LocateMe : HomeNavigation

    /** Confirming the e-mail address, from its notification. */
    data object ConfirmEmail : HomeNavigation

    /** The user-metadata survey, through its in-app [link]. */
    data class UserMetadataSurvey(val link: Uri) : HomeNavigation

    /** The tutorial of the learn tab [tab], opened at [card]. */
    data class LearnDetails(val tab: LearnTab, val card: LearnCard) : HomeNavigation

    /** The tips list, from the learn section. */
    data object Tips : HomeNavigation

    /** The user's profile, from the welcome bar's avatar. */
    data object UserProfile : HomeNavigation

    /** The upsell, with [preselectedBenefit] chosen when one is given. */
    data class Upsell(val preselectedBenefit: IndividualBenefit?, val source: Uri? = null) : HomeNavigation

    /** The fragment-era HomeFragment's further requests (nothing in the compose Home asks for them): help, the
     *  destination [osRoute], the welcome sheet and the welcome-to-premium dialog. */
    data object Help : HomeNavigation
    data class Options(val osRoute: Any) : HomeNavigation
    data object Welcome : HomeNavigation
    data object WelcomePremium : HomeNavigation
}
