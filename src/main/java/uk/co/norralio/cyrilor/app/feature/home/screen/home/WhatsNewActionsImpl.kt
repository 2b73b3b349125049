/*
 * Turns What's New banner actions on the home screen into analytics events and view-model calls.
 * Dismissing records an event and refreshes that section through the view model; selecting records
 * an event and navigates to an in-app deep link or a web page.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.net.Uri

import uk.co.norralio.cyrilor.app.core.extension.deeplink.resolveLocalDeepLink
import uk.co.norralio.cyrilor.app.feature.analytics.event.HomeEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.WhatsNewParameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner

/**
 * [WhatsNewActions] implementation for the HomeScreen which encapsulate the behaviour that
 * should be performed when the user performs an action on the What's New section
 */
class WhatsNewActionsImpl(
    private val viewModel: HomeViewModel,
) : WhatsNewActions {

    override fun onBannerDismissed(banner: WhatsNewBanner) {
        viewModel.analytics.track(HomeEvent.WhatsNewDismissed(WhatsNewParameter(banner.internalName)))
        // The block dismisses the banner first, then fetches the What's New section again, so the
        // fetch runs only after the dismiss call returns.
        viewModel.updateSection("WHATS_NEW_SECTION_ID") {
            viewModel.dismissWhatsNewBanner.execute(banner)
            viewModel.getWhatsNewSection.execute()
        }
    }

    override fun onBannerSelected(banner: WhatsNewBanner) {
        viewModel.analytics.track(HomeEvent.WhatsNewSelected(WhatsNewParameter(banner.internalName)))
        val link = banner.buttonLink
        // This is a case-sensitive substring test: a link containing the fixed prefix anywhere is
        // resolved as a local deep link, and any other link, empty included, opens as a web page.
        if (link.contains("https://cyrilor.page.link", ignoreCase = false)) {
            viewModel.navigate(
                HomeNavigation.HandleDeeplink(Uri.parse(link).resolveLocalDeepLink()),
            )
        } else {
            viewModel.navigate(HomeNavigation.OpenWeb(link))
        }
    }
}
