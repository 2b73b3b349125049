/*
 * Holds one point of the legacy route format with its distance, interval bounds, time, sign and an
 * optional hazard, and lets Parcelize write it to a Parcel. Any Hazard? field goes through
 * HazardParceler instead of the default mechanism, so a null hazard and a present one are written
 * in two different layouts.
 */
package uk.co.norralio.route.model.route.segment.legacy.route

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import uk.co.norralio.route.model.Point
import uk.co.norralio.routesync.model.Hazard

/**
 * One point of a GraphHopper route (a GPX rtept) with its GraphHopper extensions.
 */
@Parcelize
@TypeParceler<Hazard?, HazardParceler>
data class RoutePointModel @JvmOverloads constructor(
    var point: Point? = null,
    var description: String? = null,
    var distance: Double = 0.0,
    var intervalStart: Int = 0,
    var intervalEnd: Int = 0,
    var timeInMs: Long = 0,
    var sign: Int = 0,
    var hazard: Hazard? = null,
) : Parcelable

internal object HazardParceler : Parceler<Hazard?> {
    /**
     * Reads the marker int first. A 0 means the hazard was null and nothing else was written. Any
     * other value means a name string and an importance int follow, and they are read in the same
     * order write puts them.
     */
    override fun create(parcel: Parcel): Hazard? =
        if (parcel.readInt() == 0) null else Hazard(parcel.readString(), parcel.readInt())

    /**
     * The 0 or 1 marker must come before the fields, because create decides from it whether to
     * read a name and importance at all.
     */
    override fun Hazard?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(name)
            parcel.writeInt(importance)
        }
    }
}
