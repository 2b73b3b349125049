/*
 * Emits a navigation event into navigationFlow, suspending the caller for as long as emit does.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation

internal suspend fun HomeViewModel.navigate(navigation: HomeNavigation) {
    navigationFlow.emit(navigation)
}
