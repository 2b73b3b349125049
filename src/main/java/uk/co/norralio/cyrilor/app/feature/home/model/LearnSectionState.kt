package uk.co.norralio.cyrilor.app.feature.home.model

/** The learn section of Home: its [tabs] of tutorial cards (the tips list shows the same tabs). */
data class LearnSectionState(val tabs: List<LearnTab>) : HomeSection {
    override val priority: Int
        get() = 9
    override val id: String
        get() = Id
    companion object {
        const val Id = "LEARN"
    }
}
