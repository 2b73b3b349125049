package uk.co.norralio.cyrilor.activitiyuser.model

import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.model.activity.MyActivityType

/**
 * An activity as the activity screens show it: its local id (the creation time in seconds), its
 * date in seconds and as text, its distance in the user's unit with that unit, and its ids on the
 * server and of the route it followed, when it has them.
 */
class ActivityUser @JvmOverloads constructor(
    createdAt: Long,
    timestamp: Long,
    val displayName: String,
    val distance: Float,
    activity: MyActivityType,
    distanceUnit: Unit,
    val serverId: String? = null,
    val routeId: String? = null,
) {
    val id: Long = createdAt
    val timeStamp: Long = timestamp
    val type: MyActivityType = activity
    val unit: Unit = distanceUnit
}
