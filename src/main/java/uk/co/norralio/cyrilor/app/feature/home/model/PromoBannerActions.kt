package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo

/** What a tap on the home screen's remote banner does: [onBannerSelected] with the banner. */
interface PromoBannerActions {
    fun onBannerSelected(info: BannerInfo)
}
