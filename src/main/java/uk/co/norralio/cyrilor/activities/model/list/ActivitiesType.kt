/*
 * Three listing options whose Gson names match their constant names exactly.
 */
package uk.co.norralio.cyrilor.activities.model.list

import com.google.gson.annotations.SerializedName

enum class ActivitiesType {
    @SerializedName("ALL")
    ALL,

    @SerializedName("GEOMETRY")
    GEOMETRY,

    @SerializedName("NO_GEOMETRY")
    NO_GEOMETRY
}
