package uk.co.norralio.cyrilor.activities.model.list.legacy

import com.google.gson.annotations.SerializedName

/**
 * What the server keeps of an activity that came from the older app: its local id there and its
 * older type code (0 for a followed route, other values for a recorded activity).
 */
data class LegacyDataSummary(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: Long? = null,
)
