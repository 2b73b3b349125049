/*
 * Top-level body for creating an activity: it nests the characteristics model, which must be
 * present, with optional features and metadata that default to null.
 */
package uk.co.norralio.cyrilor.activities.model.create

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.activities.model.ActivityFeature

data class ActivityCreateRequest(
    @SerializedName("characteristics")
    val characteristics: ActivityCharacteristicsCreateModel,
    @SerializedName("features")
    val features: List<ActivityFeature>? = null,
    @SerializedName("metadata")
    val metadata: ActivityMetadataCreateModel? = null
)
