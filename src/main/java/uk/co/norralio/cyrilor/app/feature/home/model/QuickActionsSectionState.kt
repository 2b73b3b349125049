package uk.co.norralio.cyrilor.app.feature.home.model

/** The quick actions' [cards], in the place of the plan-your-adventure cards. */
data class QuickActionsSectionState(val cards: List<QuickActionCard>) : HomeSection {
    override val priority: Int
        get() = 2
    override val id: String
        get() = Id
    companion object {
        const val Id = "QUICK_ACTIONS"
    }
}
