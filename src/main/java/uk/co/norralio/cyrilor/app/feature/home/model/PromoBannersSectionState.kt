package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo

/**
 * The remote configuration's [promoBanners] in a row. It holds the remote banner's place ([Remote.Id]), so the
 * feed shows the configured banner once, as a [Remote] or in this row.
 */
data class PromoBannersSectionState(val promoBanners: List<BannerInfo>) : HomeSection {
    override val priority: Int
        get() = 6
    override val id: String
        get() = Remote.Id
}
