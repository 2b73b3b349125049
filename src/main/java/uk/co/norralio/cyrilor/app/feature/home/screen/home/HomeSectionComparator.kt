package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection

/**
 * Comparator to sort [HomeSection]s based on their priorities in ascending order
 */
class HomeSectionComparator : Comparator<HomeSection> {
    override fun compare(o1: HomeSection, o2: HomeSection): Int {
        // Lower priority values sort first; equal priorities compare as 0, so the sort decides
        // their order.
        return compareValues(o1.priority, o2.priority)
    }
}
