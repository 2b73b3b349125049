/*
 * Converts between the local ActivityUser record, the domain UserActivity and the server create
 * request. The domain side keeps distance in meters and time in milliseconds, while ActivityUser
 * stores seconds and a distance in its own unit.
 */
package uk.co.norralio.cyrilor.activities.mapper

import com.google.gson.internal.bind.util.ISO8601Utils

import java.util.Date

import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.model.create.ActivityCharacteristicsCreateModel
import uk.co.norralio.cyrilor.activities.model.create.ActivityCreateRequest
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.util.OsTimeUtil

fun ActivityUser.toDomainActivity() = UserActivity(
    legacyId = this.id,
    serverId = this.serverId,
    type = this.type,
    distance = DistanceUtil.unitToMeters(this.distance.toDouble(), this.unit),
    timestamp = OsTimeUtil.secondsToMillis(this.timeStamp),
    routeId = this.routeId
)

fun UserActivity.toUserRequest(): ActivityCreateRequest {
    // The millisecond timestamp is sent as an ISO 8601 string, which Gson's ISO8601Utils writes in
    // UTC.
    val date = ISO8601Utils.format(Date(timestamp))
    return ActivityCreateRequest(
        ActivityCharacteristicsCreateModel(
            date = date,
            distance = this.distance,
            routeId = this.routeId
        )
    )
}

fun UserActivity.toActivityUser(unit: Unit) =
    ActivityUser(
        this.legacyId ?: -1,
        OsTimeUtil.millisToSeconds(this.timestamp),
        OsTimeUtil.getFormattedDate(this.timestamp),
        DistanceUtil.metersToUnit(this.distance, unit).toFloat(),
        type,
        unit,
        this.serverId,
        this.routeId
    )
