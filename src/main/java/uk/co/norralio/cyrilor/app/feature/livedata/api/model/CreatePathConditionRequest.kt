package uk.co.norralio.cyrilor.app.feature.livedata.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.map.Coordinates

/** A new path condition report: its category at a location, with the user's own text for OTHER. */
data class CreatePathConditionRequest(
    @SerializedName("category") val category: PathConditionCategory,
    @SerializedName("location") val location: Coordinates,
    @SerializedName("otherText") val otherText: String? = null,
)
