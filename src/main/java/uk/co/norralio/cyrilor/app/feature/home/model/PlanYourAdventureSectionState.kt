/*
 * Home section state that holds a titled list of adventure cards, with a fixed priority of 2 and a
 * constant id.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

data class PlanYourAdventureSectionState(
    @StringRes val title: Int = R.string.plan_your_adventure,
    val cards: List<AdventureCard>,
) : HomeSection {
    override val priority: Int
        get() = 2

    /**
     * Every instance shares this id, whatever its title or cards.
     */
    override val id: String
        get() = Id
    companion object {
        const val Id = "PLAN_YOUR_ADVENTURE"
    }
}
