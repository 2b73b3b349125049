/*
 * Builds the learn section and, if a card id is selected, reports that card to analytics; the data
 * itself is returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState

internal fun HomeViewModel.loadLearnSection(): LearnSectionState {
    val sectionData = learnSectionUseCase.execute()

    // A null id skips tracking entirely.
    learnCardId.value?.toInt()?.let { learnCardId ->
        // Only the first tab containing the selected card is tracked
        for (tab in sectionData.tabs) {
            val card = tab.cards.find { card -> card.id == learnCardId }

            if (card != null) {
                // The position is 1-based: a card at index 2 is reported as 3.
                learnAnalytics.trackCardSelected(tab.cards.indexOf(card) + 1, card, tab)

                break
            }
        }
    }

    return sectionData
}
