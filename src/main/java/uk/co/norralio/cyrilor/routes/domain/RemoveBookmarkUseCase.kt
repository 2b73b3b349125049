/*
 * Removes the bookmark with the given id by delegating straight to the bookmark updater, with no
 * checks of its own.
 */
package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater

class RemoveBookmarkUseCase @Inject constructor(
    private val bookmarkUpdater: BookmarkUpdater
) : ParametrizedUseCase<Long, Unit> {
    override suspend fun execute(params: Long) {
        bookmarkUpdater.remove(params)
    }
}
