package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which route's reviews the reviews screen shows: the route stored on the device under [reviewId]
 * (its local id, as route details passes it), or the route the server holds under [serverId].
 */
@Parcelize
data class ReviewsScreenKey(
    val reviewId: Long = -1L,
    val serverId: String? = null,
) : Parcelable
