package uk.co.norralio.cyrilor.activities.model.list.legacy

import com.google.gson.annotations.SerializedName

/**
 * What the server keeps of an activity that came from the older app: its local id there.
 */
data class LegacyDataSummary(
    @SerializedName("id")
    val id: Long?,
)
