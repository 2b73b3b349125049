/*
 * Handles a promo banner tap: logs the banner's name and link, then navigates to OpenWeb with that
 * same link through the home view model.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo

internal class PromoBannerActionsImpl(private val model: HomeViewModel) : PromoBannerActions {
    override fun onBannerSelected(info: BannerInfo) {
        model.analyticsHelper?.send(OsEvent.BannerSelected(Parameter.Banner(info.name, info.link)))
        model.navigate(HomeNavigation.OpenWeb(info.link!!))
    }
}
