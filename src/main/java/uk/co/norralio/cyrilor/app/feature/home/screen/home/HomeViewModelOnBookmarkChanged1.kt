/*
 * Adds or removes a route bookmark according to adding; any thrown failure is logged and
 * swallowed, so callers never see it.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import timber.log.Timber

internal suspend fun HomeViewModel.onBookmarkChanged(adding: Boolean, routeId: Long) {
    runCatching {
        if (adding) {
            addBookmarkUseCase.execute(routeId)
        } else {
            removeBookmarkUseCase.execute(routeId)
        }
    }.onFailure {
        Timber.e(it, "Error while changing bookmark state")
    }
}
