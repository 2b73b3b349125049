package uk.co.norralio.model.livedata

import uk.co.norralio.model.map.Coordinates

/**
 * A report of a problem on a path, such as flooding or a fallen tree, at one location. It expires
 * at expirationDate (epoch milliseconds); canRespond tells whether the signed-in user may confirm
 * or reject it, and userResponses holds the answers given so far.
 */
data class PathCondition(
    val id: String,
    val category: PathConditionCategory,
    val location: Coordinates,
    val expirationDate: Long,
    val canRespond: Boolean,
    val userResponses: List<UserResponse>? = null,
)

/**
 * One answer to a path condition report: a confirmation or a rejection, given by a user or merged
 * from an earlier report.
 */
data class UserResponse(
    val type: Type,
    val origin: Origin,
) {
    enum class Type { CONFIRMATION, REJECTION }

    enum class Origin { MERGED, USER_RESPONSE }
}
