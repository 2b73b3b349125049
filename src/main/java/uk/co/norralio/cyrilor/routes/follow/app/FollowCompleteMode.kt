/*
 * Parcelable sealed modes whose subclasses pass their serverID up as the shared routeId.
 */
package uk.co.norralio.cyrilor.routes.follow.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FollowCompleteMode(val routeId: String) : Parcelable {
    @Parcelize
    data class JustFollow(val serverID: String) : FollowCompleteMode(serverID)

    /**
     * Also carries a Long activityId alongside the route id.
     */
    @Parcelize
    data class WithRecording(val serverID: String, val activityId: Long) : FollowCompleteMode(serverID)
}
