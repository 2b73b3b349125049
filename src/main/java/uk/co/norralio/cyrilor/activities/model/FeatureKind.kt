/*
 * The three feature kinds Gson reads from matching uppercase strings in a feature's kind field.
 */
package uk.co.norralio.cyrilor.activities.model

import com.google.gson.annotations.SerializedName

enum class FeatureKind {
    @SerializedName("ACTIVITY_SEGMENT")
    ACTIVITY_SEGMENT,

    @SerializedName("TRACK_SEGMENT")
    TRACK_SEGMENT,

    @SerializedName("WAYPOINT")
    WAYPOINT
}
