package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection

/**
 * Function used when updating the home sections: kind 0 replaces the section with the same id
 * as [section] in a list by [section], any other kind tests whether a section has the same id
 * as [section]
 */
class SectionAction(val section: HomeSection, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? = when(kind) {
            0 -> {
                val list = obj as MutableList<HomeSection>
                // Every section with the same id is removed before adding, so the list keeps one
                // entry per id, placed at the end.
                list.removeAll(SectionAction(section, 1) as (HomeSection) -> Boolean)
                list.add(section)
                Unit
            }
        else -> (obj as HomeSection).id == section.id
        }
}
