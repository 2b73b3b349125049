/*
 * Callback contract for taps on adventure cards, giving the card and its position; NoOp ignores
 * every tap.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

interface PlanYourAdventureSectionActions {
    fun onCardClicked(card: AdventureCard, index: Int)

    companion object {
        val NoOp = object : PlanYourAdventureSectionActions {
            override fun onCardClicked(card: AdventureCard, index: Int) {
                // NoOp
            }
        }
    }
}
