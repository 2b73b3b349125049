package uk.co.norralio.activities.repository.database.model.characteristics

/**
 * The measured columns of an activity row: distance in metres, durations in seconds, date in epoch
 * milliseconds, the activity type's key and the ids of the followed route.
 */
data class CharacteristicsEntity(
    val distance: Double?,
    val duration: Int?,
    val movingTime: Int?,
    val date: Long?,
    val activityType: String?,
    val routeServerId: String?,
    val routeLocalId: Long?,
)
