package uk.co.norralio.cyrilor.app.feature.livedata.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.map.Coordinates

/** A path condition report as the path-conditions API sends it. */
data class PathCondition(
    @SerializedName("id") val id: String,
    @SerializedName("category") val category: PathConditionCategory,
    @SerializedName("location") val location: Coordinates,
    @SerializedName("expirationDate") val expirationDate: Long,
    @SerializedName("canRespond") val canRespond: Boolean,
    @SerializedName("userResponses") val userResponses: List<UserResponse>?,
)

/** One answer to a report, as the API sends it. */
data class UserResponse(
    @SerializedName("type") val type: UserResponseType,
    @SerializedName("origin") val origin: UserResponseOrigin,
)

enum class UserResponseType { CONFIRMATION, REJECTION }

enum class UserResponseOrigin { MERGED, USER_RESPONSE }
