/*
 * Builds the metadata state for the "Save activity" screen from an activity and its optional
 * followed route. Start and end instants come from the recorded track when the activity has
 * geometry, otherwise from the characteristics' date plus duration. The start is then converted to
 * local date-time, which gives the weekday name and the hour that DayPeriodProvider turns into a
 * period label via string resources. The activity type falls back to walking when it is missing.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper

import android.content.res.Resources
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityMetadataUIState
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase
import uk.co.norralio.time.extension.toInstant
import uk.co.norralio.time.extension.toLocalDateTime
import uk.co.norralio.time.formatter.DateFormatter
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.KotlinTimeZoneProvider
import uk.co.norralio.ui.widgets.SaveActivityState

/**
 * Maps an activity to a UI state displayed in the "Save activity" screen.
 */
class ActivityMapper(
    private val activityTypesUseCase: GetActivityTypesUseCase,
    dateFormatter: KotlinDateFormatter,
    private val dayPeriodProvider: DayPeriodProvider,
    private val resources: Resources,
) {
    private val dateFormatter: DateFormatter = dateFormatter

    fun toUiState(activity: Activity, route: Route?): SaveActivityMetadataUIState {
        // Epoch-zero defaults survive when there is neither geometry nor a characteristics date,
        // so the formatter then receives a zero start and end.
        var start: Instant = Instant(0L, 0L)
        var end: Instant = Instant(0L, 0L)
        if (activity.hasGeometry) {
            start = activity.startDateSeconds.toInstant()
            end = activity.endDateSeconds.toInstant()
        } else {
            // A missing duration counts as zero, so end equals start; a duration of 3600 puts end
            // one hour after start.
            activity.characteristics.date?.let { date ->
                val duration = activity.characteristics.duration?.toDuration(DurationUnit.SECONDS)
                    ?: 0.0.toDuration(DurationUnit.SECONDS)
                start = date.toInstant()
                end = start.plus(duration)
            }
        }

        // The hour of this local date-time is always 0 to 23, which keeps getPeriod's require
        // check from throwing.
        val startInstant =
            // TODO INJECT THIS
            start.toLocalDateTime(KotlinTimeZoneProvider.timezone)

        // The possibly-null activity type goes to toActivityNameRes and generateDefault as is,
        // while the separate activityType field uses the walking fallback.
        return SaveActivityMetadataUIState(
            SaveActivityState(
                date = dateFormatter.format(start, end),
                dayOfWeek = startInstant.date.dayOfWeek.name,
                timeOfDay =
                resources.getString(
                    dayPeriodProvider
                        .getPeriod(startInstant.time.hour)
                        .nameRes,
                ),
                selectedActivity =
                resources.getString(
                    uk.co.norralio.model.core.characterictics.ActivityType.toActivityNameRes(
                        activity.characteristics.activityType,
                    ),
                ),
                followedRouteName = route?.metadata?.name,
                customTitle = activity.metadata.name.orEmpty(),
            ),
            activityType =
            activity.characteristics.activityType
                ?: uk.co.norralio.model.core.characterictics.ActivityType.OnFootWalking,
            followedRoute = route,
            activities =
            ActivityType
                .generateDefault(activity.characteristics.activityType),
        )
    }
}
