/*
 * Banners are typed as Any; order 4 and the id are constant.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

data class WhatsNewSectionState(val banners: List<Any>) : HomeSection {
    override val priority: Int
        get() = 4
    override val id: String
        get() = "WHATS_NEW_SECTION_ID"
}
