package uk.co.norralio.cyrilor.app.feature.home.model

/**
 * One section of the home feed: [id] names it (for updates and look-ups), [priority] orders it
 * (lower first, see HomeSectionComparator).
 */
interface HomeSection {
    val priority: Int
    val id: String
}
