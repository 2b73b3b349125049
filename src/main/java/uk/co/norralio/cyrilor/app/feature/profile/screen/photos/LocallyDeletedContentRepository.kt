package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A repository that holds the ids of media that has been deleted in this session.
 */
object LocallyDeletedContentRepository {

    /**
     * Synchronized so that concurrent changes don't corrupt the list.
     */
    internal val media = Collections.synchronizedList(mutableListOf<String>())

    internal val mutableDeletedContent: MutableSharedFlow<MutableList<String>> = MutableSharedFlow(replay = 1)
    val deletedContent: SharedFlow<MutableList<String>> = mutableDeletedContent.asSharedFlow()

    init {
        // With replay = 1, every collector receives this same list at once; each change emits it
        // again.
        mutableDeletedContent.tryEmit(media)
    }

    fun addDeletedMedia(id: String) {
        media.add(id)
        mutableDeletedContent.tryEmit(media)
    }
}
