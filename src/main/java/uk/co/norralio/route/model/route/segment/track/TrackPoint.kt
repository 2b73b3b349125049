package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * One point of a track segment; elevation in metres and time in milliseconds when the file has them.
 */
@Parcelize
data class TrackPoint @JvmOverloads constructor(
    val coordinates: Coordinates,
    var elevation: Double? = null,
    var timeInMs: Long? = null,
) : Parcelable
