/*
 * Holds the screen state for the tutorial: the tab shown and the card to open first.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model

import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

data class TutorialViewState(
    val tab: LearnTab,
    val initialPage: LearnCard
)
