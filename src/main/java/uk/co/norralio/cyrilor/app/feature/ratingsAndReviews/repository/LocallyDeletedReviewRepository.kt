package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The ids of the review photos deleted in this session, so the galleries hide them before the
 * server's lists leave them out.
 */
object LocallyDeletedReviewRepository {

    private val deletedReviews = MutableStateFlow<Set<String>>(emptySet())
    val deletedReviewsState: StateFlow<Set<String>> = deletedReviews.asStateFlow()

    fun addDeletedMedia(id: String) = deletedReviews.update { it + id }
}
