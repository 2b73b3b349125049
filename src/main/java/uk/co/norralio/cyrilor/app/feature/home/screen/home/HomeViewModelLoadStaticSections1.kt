/*
 * Suspends while the what's-new use case produces the section state, returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState

internal suspend fun HomeViewModel.loadWhatsNewSection(): WhatsNewSectionState {
    return whatsNewSectionUseCase.execute()
}
