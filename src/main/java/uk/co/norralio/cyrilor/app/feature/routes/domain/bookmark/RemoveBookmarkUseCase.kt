package uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater

/** Removes the bookmark of the route stored under a local id: on the device at once, then on the server. */
class RemoveBookmarkUseCase(
    private val bookmarkUpdater: BookmarkUpdater,
) : ParametrizedUseCase<Unit, Long> {

    override suspend fun execute(params: Long) = bookmarkUpdater.remove(params)
}
