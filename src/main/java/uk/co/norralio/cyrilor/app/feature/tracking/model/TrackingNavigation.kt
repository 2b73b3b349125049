package uk.co.norralio.cyrilor.app.feature.tracking.model

import android.net.Uri
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Where the tracking screen goes next.
 */
sealed class TrackingNavigation {
    /** Leaves the tracking screen (the session was discarded or finished without saving). */
    data object Cancel : TrackingNavigation()

    /** The recorded activity was saved under [activityId]. */
    data class ActivitySummary(val activityId: Long) : TrackingNavigation()

    /** The system's battery saver settings (the power-save dialog's positive answer). */
    data object BatterySettings : TrackingNavigation()

    /** Route discovery, opened by its in-app link [deepLink], to pick a route to follow. */
    data class FindRoute(val deepLink: Uri) : TrackingNavigation()

    /** The location settings must be put right first: [exception] holds the system's resolution. */
    data class ResolutionRequiredAlert(val exception: ResolvableApiException) : TrackingNavigation()

    /** The details of the route [routeId] (a new one when [isNewRoute]), with the activity [activityId] recorded on it. */
    data class RouteSummary(val routeId: Long, val activityId: Long?, val isNewRoute: Boolean) : TrackingNavigation()
}
