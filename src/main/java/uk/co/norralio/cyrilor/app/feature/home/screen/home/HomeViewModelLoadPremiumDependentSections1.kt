/*
 * Loads the try-premium sections; when the use case returns an empty list, both upsell
 * placeholders are registered before the list is returned.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState

internal suspend fun HomeViewModel.loadTryPremiumSections(): List<TryPremiumSectionState> {
    val sections = tryPremiumSectionUseCase.execute()

    if (sections.isEmpty()) {
        addPlaceholder("UPSELL_SMALL")
        addPlaceholder("UPSELL_LARGE")
    }

    return sections
}
