/*
 * A callable that returns one value picked by the integer fixed at construction. Ids 0 to 7 and 11
 * to 28 hand off to static calls on external classes. Id 8 builds a sealed-class serializer for
 * ActivityOverviewLaunchMode covering its two object subtypes, ids 9 and 10 build the serializer
 * for one of those objects alone, and every other id takes the last branch. The class keeps no
 * state but modelId, so each invoke runs the chosen branch again.
 */
@file:OptIn(InternalSerializationApi::class)
// The serializers are built directly, so the library's internal constructors are used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import com.braze.models.outgoing.d
import com.braze.models.outgoing.event.b
import com.braze.models.outgoing.h
import com.braze.models.push.BrazeNotificationPayload
import com.braze.models.response.m_2
import com.braze.push.support.HtmlUtils
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode

/**
 * Supplies one of several lazily created values, selected by [modelId].
 */
class ModelFactory(
    val modelId: Int
) : () -> Any {
    /**
     * Any id outside 0 to 28 reaches the else branch; for example, both -1 and 29 return
     * com.braze.requests.b.j().
     */
    override fun invoke(): Any = when (modelId) {
        0 -> d.a()
        1 -> d.b()
        2 -> h.b()
        3 -> com.braze.models.outgoing.event.a.b()
        4 -> com.braze.models.outgoing.event.a.a()
        5 -> b.b()
        6 -> BrazeNotificationPayload.h()
        7 -> BrazeNotificationPayload.e()
        // The subclass array and the serializer array are matched by position, so MyActivities
        // pairs with the first ObjectSerializer and Save with the second. The serial name is the
        // fully qualified class name, and the last empty array supplies no class annotations.
        8 -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode",
            ActivityOverviewLaunchMode::class,
            arrayOf(ActivityOverviewLaunchMode.MyActivities::class, ActivityOverviewLaunchMode.Save::class),
            arrayOf(
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode.MyActivities",
                    ActivityOverviewLaunchMode.MyActivities,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode.Save",
                    ActivityOverviewLaunchMode.Save,
                    emptyArray()
                )
            ),
            emptyArray()
        )
        // Uses the same serial name as the MyActivities entry in branch 8, so both serializers
        // name the object the same way, but this is a separate instance.
        9 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode.MyActivities",
            ActivityOverviewLaunchMode.MyActivities,
            emptyArray()
        )
        // Matches the Save entry of branch 8 by serial name, again as a separate instance.
        10 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode.Save",
            ActivityOverviewLaunchMode.Save,
            emptyArray()
        )
        // Ids 11 to 19 all call m_2, in the order d, i, h, f, e, b, c, a, g, so the id does not
        // follow the letter order.
        11 -> m_2.d()
        12 -> m_2.i()
        13 -> m_2.h()
        14 -> m_2.f()
        15 -> m_2.e()
        16 -> m_2.b()
        17 -> m_2.c()
        18 -> m_2.a()
        19 -> m_2.g()
        20 -> HtmlUtils.a()
        // Ids 21 to 23 call com.braze.requests.a, while ids 24 to 28 and the else branch call
        // com.braze.requests.b.
        21 -> com.braze.requests.a.l()
        22 -> com.braze.requests.a.m()
        23 -> com.braze.requests.a.g()
        24 -> com.braze.requests.b.f()
        25 -> com.braze.requests.b.d()
        26 -> com.braze.requests.b.g()
        27 -> com.braze.requests.b.h()
        28 -> com.braze.requests.b.i()
        else -> com.braze.requests.b.j()
    }
}
