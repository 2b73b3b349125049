package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import uk.co.norralio.model.image.Image

/**
 * A repository that holds media that has been deleted in this session.
 */
object LocallyDeletedContentRepository {

    /**
     * Synchronized so that concurrent changes don't corrupt the list.
     */
    private val media = Collections.synchronizedList(mutableListOf<Image>())

    private val mutableDeletedContent: MutableSharedFlow<MutableList<Image>> = MutableSharedFlow(replay = 1)
    val deletedContent: SharedFlow<MutableList<Image>> = mutableDeletedContent.asSharedFlow()

    init {
        // With replay = 1, every collector receives this same list at once. It is never emitted
        // again, so later changes are not announced.
        mutableDeletedContent.tryEmit(media)
    }
}
