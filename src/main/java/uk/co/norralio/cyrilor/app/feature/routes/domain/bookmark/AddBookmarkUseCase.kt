package uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater

/** Bookmarks the route stored under a local id: on the device at once, then on the server. */
class AddBookmarkUseCase(
    private val bookmarkUpdater: BookmarkUpdater,
) : ParametrizedUseCase<Unit, Long> {

    override suspend fun execute(params: Long) = bookmarkUpdater.add(params)
}
