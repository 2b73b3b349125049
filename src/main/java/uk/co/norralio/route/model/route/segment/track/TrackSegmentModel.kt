package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An unbroken run of track points (a GPX trkseg, a GeoJSON track segment).
 */
@Parcelize
data class TrackSegmentModel @JvmOverloads constructor(
    var trackPoints: MutableList<TrackPoint> = mutableListOf(),
    var style: TrackSegmentStyle? = null,
) : Parcelable
