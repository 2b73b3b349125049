/*
 * Home banner that wraps remote-config banner info, with a fixed priority of 6 and one constant id
 * shared by all instances.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo

data class Remote(val info: BannerInfo) : HomeBanner {
    override val priority: Int
        get() = 6
    override val id: String
        get() = Id
    companion object {
        const val Id = "REMOTE_BANNER"
    }
}
