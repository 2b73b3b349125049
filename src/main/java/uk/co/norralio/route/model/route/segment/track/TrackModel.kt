package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A track of a route (a GPX trk): its name and its segments in order.
 */
@Parcelize
data class TrackModel @JvmOverloads constructor(
    var name: String? = null,
    var trackSegments: MutableList<TrackSegmentModel> = mutableListOf(),
) : Parcelable
