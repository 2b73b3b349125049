/*
 * Returns the quick actions section state straight from its use case, without suspending.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionState

internal fun HomeViewModel.loadQuickActionsSection(): QuickActionsSectionState {
    return quickActionsSectionUseCase.execute()
}
