/*
 * Builds two analytics events describing the route search filter the user has just applied and
 * sends both through the analytics helper: a legacy event first, then the newer FindRoutes event.
 * One private formatter pipeline fills both events, and two ParametersFormatter objects decide how
 * each filter field is written. Each formatter reads the current filter, and for length also the
 * filter mode, from RouteDiscoveryManager's flows. The shared filter state therefore lives in the
 * discovery manager, and this class only takes one value from its flows for each parameter.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.filter

import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import uk.co.norralio.analytics.AnalyticsFormatter
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.FindRoutesEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager

/**
 * Reports the current route filter as analytics, and holds no state of its own beyond the helper,
 * the discovery manager and two stateless formatters.
 */
class SendFilterAnalyticsEventUseCase(
    private val analyticsHelper: AnalyticsHelper,
    private val discoveryManager: RouteDiscoveryManager,
) : UseCase<Unit> {

    /**
     * Sends the legacy event before the new one. The helper must be an AnalyticsHelperImpl at
     * runtime, because both sends cast to it, and a different implementation makes the cast throw
     * ClassCastException.
     */
    override suspend fun execute() {
        AnalyticFormatter(AnalyticsEvent(LegacyEventName.RouteFilter), legacyParametersFormatter)
            .getEvent()
            .also { (analyticsHelper as AnalyticsHelperImpl).logLegacyEvent(it) }
        AnalyticFormatter(
            AnalyticsEvent(FindRoutesEvent.FindRoutesFiltersShowRoute),
            parametersFormatter,
        )
            .getEvent()
            .also { (analyticsHelper as AnalyticsHelperImpl).logEvent(it) }
    }

    /**
     * Writes legacy parameter keys with human-readable fallback strings such as "ALL", "No min"
     * and "No max", rather than leaving a key out.
     */
    private val legacyParametersFormatter = object : ParametersFormatter {
        override suspend fun difficulty(event: AnalyticsEvent) {
            // Each method collects only the first value from searchFilter, so every parameter
            // reflects the filter at the moment that method runs.
            val filter = discoveryManager.searchFilter.first()

            // Both "nothing selected" and "every default difficulty selected" are reported as the
            // same "ALL" value.
            val difficultiesString = if (
                filter.difficulties.containsAll(Difficulty.generateDefault()) ||
                filter.difficulties.isEmpty()
            ) {
                "ALL"
            } else {
                // Any other selection is braced and comma-joined from each difficulty's toString;
                // for example, two selected values a and b give "{a,b}".
                val difficultiesString = filter
                    .difficulties
                    .joinToString(",", prefix = "{", postfix = "}")
                difficultiesString
            }
            event.putLegacyParameter(LegacyParameterKey.Difficulty, difficultiesString)
        }

        override suspend fun length(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            val filterMode = discoveryManager.filterModeFlow.first()
            // The filter mode decides whether the legacy event carries duration keys or distance
            // keys, never both.
            if (filterMode == FilterMode.Duration) {
                event.putLegacyParameter(
                    LegacyParameterKey.MinDuration,
                    AnalyticsFormatter.formatDuration(filter.minDuration, NO_MIN_DURATION),
                )
                event.putLegacyParameter(
                    LegacyParameterKey.MaxDuration,
                    AnalyticsFormatter.formatDuration(filter.maxDuration, NO_MAX_DURATION),
                )
            } else {
                // A set distance gets a unit suffix, so 5 becomes "5 kilometers", and an unset one
                // becomes the "No min" or "No max" label.
                val minDistance = filter.minDistance?.let { minDistance ->
                    "$minDistance $KILOMETERS"
                } ?: NO_MIN_DISTANCE
                val maxKm = filter.maxDistance?.let { maxDistance ->
                    "$maxDistance $KILOMETERS"
                } ?: NO_MAX_DISTANCE

                event.putLegacyParameter(LegacyParameterKey.MinDistance, minDistance)
                event.putLegacyParameter(LegacyParameterKey.MaxDistance, maxKm)
            }
        }

        override suspend fun activity(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()

            // No activity type means every activity, reported as "ALL"; otherwise the activity
            // type's key is sent.
            val activity = filter.activityType?.key ?: "ALL"
            event.putLegacyParameter(LegacyParameterKey.ActivityType, activity)
        }

        override suspend fun sortType(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()

            val sortType = filter.sortOption.analyticsName
            event.putLegacyParameter(LegacyParameterKey.RouteSortType, sortType)
        }

        override suspend fun premium(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            // This is true only for the RECOMMENDED category, and every other category reports
            // "false".
            val premium = filter.routeCategory == RouteCategory.RECOMMENDED
            event.putLegacyParameter(LegacyParameterKey.TrustedRoute, premium.toString())
        }

        override suspend fun routeType(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            val routeTypes = filter.routeTypes
            // An empty route-type set adds no parameter at all, rather than an empty string.
            if (routeTypes.isNotEmpty()) {
                val routeTypesString = routeTypes.joinToString(",")
                event.putLegacyParameter(LegacyParameterKey.TrustedRoute, routeTypesString)
            }
        }

        override suspend fun rating(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            // The rating parameter is written only when a minimum rating is set.
            filter.minRating?.let { minRating ->
                val ratingString = minRating.toString()
                event.putLegacyParameter(LegacyParameterKey.Rating, ratingString)
            }
        }
    }

    /**
     * Writes the newer parameter keys, and it leaves out some fields instead of substituting
     * fallback labels.
     */
    private val parametersFormatter = object : ParametersFormatter {
        override suspend fun difficulty(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            // Unlike the legacy formatter, an empty difficulty set is omitted and a full set is
            // listed in full, without braces.
            if (filter.difficulties.isNotEmpty()) {
                event.putParameter(
                    AnalyticsParameterKey.FilterRouteDifficulty,
                    filter.difficulties.joinToString(","),
                )
            }
        }

        override suspend fun length(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            val filterMode = discoveryManager.filterModeFlow.first()
            if (filterMode == FilterMode.Duration) {
                // Durations are held in seconds and reported in minutes
                val duration = filter.minDuration?.let { TimeUnit.SECONDS.toMinutes(it) }
                // Calling toString on a null value gives the string "null" in Kotlin, so an unset
                // minimum is sent as "null". TimeUnit.toMinutes truncates the value, so 5400
                // seconds gives "90" and 90 seconds gives "1".
                val minDuration = duration.toString()
                val maxDuration = filter.maxDuration?.let { TimeUnit.SECONDS.toMinutes(it) }
                event.putParameter(AnalyticsParameterKey.FilterRouteMinDuration, minDuration)
                event.putParameter(AnalyticsParameterKey.FilterRouteMaxDuration, maxDuration.toString())
            } else {
                // The distances are sent as raw numbers without a unit, and an unset bound becomes
                // "null".
                event.putParameter(AnalyticsParameterKey.FilterRouteMinDistance, filter.minDistance.toString())
                event.putParameter(
                    AnalyticsParameterKey.FilterRouteMaxDistance,
                    filter.maxDistance.toString(),
                )
            }
        }

        override suspend fun activity(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            // The value is lowercased with Locale.ROOT so the result does not depend on the device
            // locale, and the fallback arrives as "all".
            val activity = filter.activityType?.key ?: "ALL"
            event.putParameter(
                AnalyticsParameterKey.FilterRouteActivityType,
                activity.lowercase(Locale.ROOT),
            )
        }

        override suspend fun sortType(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()

            val sortType = filter.sortOption.analyticsName
            event.putParameter(AnalyticsParameterKey.FilterRouteSortType, sortType)
        }

        override suspend fun premium(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            // Uses the same recommended check as the legacy event, under the new key.
            val premium = filter.routeCategory == RouteCategory.RECOMMENDED
            event.putParameter(AnalyticsParameterKey.FilterRouteRecommended, premium.toString())
        }

        override suspend fun routeType(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            val routeTypes = filter.routeTypes
            if (routeTypes.isNotEmpty()) {
                val routeTypesString = routeTypes.joinToString(",")
                event.putParameter(AnalyticsParameterKey.FilterRouteType, routeTypesString)
            }
        }

        override suspend fun rating(event: AnalyticsEvent) {
            val filter = discoveryManager.searchFilter.first()
            filter.minRating?.let { minRating ->
                val ratingString = minRating.toString()
                event.putParameter(AnalyticsParameterKey.FilterRouteRating, ratingString)
            }
        }
    }

    /**
     * Pairs one event with one formatter, and getEvent fills that event in place before returning
     * the same instance.
     */
    private class AnalyticFormatter(
        private val event: AnalyticsEvent,
        private val parametersFormatter: ParametersFormatter,
    ) {
        /**
         * Calls the seven formatter methods in a fixed order, and each one may add zero, one or
         * two parameters. Each call suspends until its flow read completes, so the event is only
         * complete after all seven calls have returned.
         */
        suspend fun getEvent(): AnalyticsEvent {
            parametersFormatter.activity(event)
            parametersFormatter.premium(event)
            parametersFormatter.rating(event)
            parametersFormatter.length(event)
            parametersFormatter.difficulty(event)
            parametersFormatter.routeType(event)
            parametersFormatter.sortType(event)
            return event
        }
    }

    /**
     * Has one hook per filter aspect, and each implementation writes that aspect onto the event it
     * receives.
     */
    private interface ParametersFormatter {
        suspend fun difficulty(event: AnalyticsEvent)
        suspend fun length(event: AnalyticsEvent)
        suspend fun activity(event: AnalyticsEvent)
        suspend fun sortType(event: AnalyticsEvent)
        suspend fun premium(event: AnalyticsEvent)
        suspend fun routeType(event: AnalyticsEvent)
        suspend fun rating(event: AnalyticsEvent)
    }

    /**
     * These are the fallback labels and unit suffix that only the legacy formatter uses.
     */
    companion object {
        private const val KILOMETERS = "kilometers"
        private const val NO_MAX_DISTANCE = "No max"
        private const val NO_MAX_DURATION = "No max"
        private const val NO_MIN_DISTANCE = "No min"
        private const val NO_MIN_DURATION = "No min"
    }
}
