package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.livedata.PathCondition

/** The path condition an event is about, by its category. */
@Parcelize
data class AnalyticsPathCondition(val category: String) : Parameter, Parcelable {
    override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.ObstacleCategory to category)
}

fun PathCondition.toAnalyticsPathCondition(): AnalyticsPathCondition = AnalyticsPathCondition(category.name.lowercase())

/** The event with its parameters, to be filled further before it is tracked. */
fun OsEvent.toAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(this)

fun AnalyticsEvent.addParameter(key: AnalyticsParameterKey, value: String): AnalyticsEvent = apply { putParameter(key, value) }
