package uk.co.norralio.cyrilor.app.feature.home.model

/** What the learn section does: a card (at 1-based [position] of [tab]) opens its tutorial; "tips" the tips list. */
interface LearnSectionActions {
    fun onLearnCardSelected(position: Int, learnCard: LearnCard, tab: LearnTab)

    fun onTipsClicked()
}
