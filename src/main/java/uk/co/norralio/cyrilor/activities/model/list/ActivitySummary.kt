/*
 * One entry in an activity listing, combining the characteristics and metadata summaries with an
 * id, a numeric version and legacy data, the only nullable field.
 */
package uk.co.norralio.cyrilor.activities.model.list

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.activities.model.list.legacy.LegacyDataSummary

data class ActivitySummary(
    @SerializedName("characteristics")
    val characteristics: ActivityCharacteristicsSummary,
    @SerializedName("id")
    val id: String,
    @SerializedName("legacy")
    val legacy: LegacyDataSummary?,
    @SerializedName("metadata")
    val metadata: ActivityMetadataSummary,
    @SerializedName("version")
    val version: Long
)
