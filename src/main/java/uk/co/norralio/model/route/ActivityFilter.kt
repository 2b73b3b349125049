/*
 * Defines a fixed set of activity filters, each a singleton that carries a stable string key, a
 * string resource for its label and a name for analytics. The companion's key constants feed both
 * the objects' constructors and fromKey, so a filter saved as its key maps back to the same
 * object.
 */
package uk.co.norralio.model.route

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import uk.co.norralio.model.R

@Serializable
sealed class ActivityFilter(
    val key: String,
    val nameRes: Int,
    val analyticsName: String
) : Parcelable {

    /**
     * Parcelize writes each data object as its single instance, so reading it back from a Parcel
     * gives that same object.
     */
    @Serializable
    @Parcelize
    data object All : ActivityFilter(ALL_KEY, R.string.activity_filter_all, "All")

    @Serializable
    @Parcelize
    data object Hiking : ActivityFilter(HIKING_KEY, R.string.activity_filter_hiking, "Hiking")

    @Serializable
    @Parcelize
    data object HorseRiding : ActivityFilter(HORSE_RIDING_KEY, R.string.activity_filter_horse_riding, "Horse riding")

    @Serializable
    @Parcelize
    data object OnRoadCycling : ActivityFilter(ON_ROAD_CYCLING_KEY, R.string.activity_filter_on_road_cycling, "On road cycling")

    @Serializable
    @Parcelize
    data object OffRoadCycling : ActivityFilter(OFF_ROAD_CYCLING_KEY, R.string.activity_filter_off_road_cycling, "Off road cycling")

    @Serializable
    @Parcelize
    data object Paddling : ActivityFilter(PADDLING_KEY, R.string.activity_filter_paddling, "Paddling")

    @Serializable
    @Parcelize
    data object Running : ActivityFilter(RUNNING_KEY, R.string.activity_filter_running, "Running")

    companion object {

        /**
         * fromKey matches these strings exactly and case-sensitively, so changing one stops values
         * saved under the old text from resolving.
         */
        const val ALL_KEY = "ALL"
        const val HIKING_KEY = "HIKING"
        const val HORSE_RIDING_KEY = "HORSE_RIDING"
        const val ON_ROAD_CYCLING_KEY = "ON_ROAD_CYCLING"
        const val OFF_ROAD_CYCLING_KEY = "OFF_ROAD_CYCLING"
        const val PADDLING_KEY = "PADDLING"
        const val RUNNING_KEY = "RUNNING"

        /**
         * Gives null for a null or unmatched key, such as "hiking" (while "HIKING" gives Hiking),
         * so callers must supply their own fallback.
         */
        fun fromKey(key: String?) = when (key) {
            ALL_KEY -> All
            HIKING_KEY -> Hiking
            HORSE_RIDING_KEY -> HorseRiding
            ON_ROAD_CYCLING_KEY -> OnRoadCycling
            OFF_ROAD_CYCLING_KEY -> OffRoadCycling
            PADDLING_KEY -> Paddling
            RUNNING_KEY -> Running
            else -> null
        }
    }
}
