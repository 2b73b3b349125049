/*
 * Translates tracking navigation events into navigation from the tracking fragment. Each event is
 * logged and then routed by type. Finding a route returns to the start destination and follows a
 * deep link. Battery settings opens a system screen. A resolution alert launches the exception's
 * resolution through the fragment's launcher. Route and activity summaries switch to the saved or
 * activities graph. Cancel, and any other event, navigates up. Both summaries and cancel tell the
 * rate-app model that tracking has ended before they navigate.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.content.Intent
import android.os.Build
import androidx.activity.result.IntentSenderRequest
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import timber.log.Timber
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.MyActivitiesScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.saved.SavedFragmentDirections
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingNavigation

private class TrackingNavigationHandler(
    val receiver: TrackingFragment,
) : (TrackingNavigation) -> Unit {
    override fun invoke(navigation: TrackingNavigation) {
        Timber.d("Navigate to: $navigation")
        when (navigation) {
            is TrackingNavigation.FindRoute -> {
                val controller = receiver.findNavController()
                // The same start destination id serves both the pop below and the popUpTo option.
                val startDestinationId = controller.graph.findStartDestination().id
                // Go back to the start destination before opening the deep link.
                controller.popBackStack(startDestinationId, false)
                // popUpTo the start destination, not inclusive, leaves only the start destination
                // beneath the deep-link screen.
                val options = navOptions(NavigateToRoutes(startDestinationId))
                controller.navigate(navigation.deepLink, options)
            }

            TrackingNavigation.BatterySettings -> receiver.startActivity(
                if (Build.VERSION.SDK_INT >= 22) {
                    Intent("android.settings.BATTERY_SAVER_SETTINGS")
                } else {
                    Intent("android.intent.action.POWER_USAGE_SUMMARY")
                },
            )

            is TrackingNavigation.ResolutionRequiredAlert -> {
                // Wraps the exception's resolution so that resolutionLauncher can start it and
                // return the result to the fragment.
                val request = IntentSenderRequest.Builder(navigation.exception.resolution).build()
                receiver.resolutionLauncher.launch(request)
            }

            is TrackingNavigation.RouteSummary -> {
                // Switches to the saved graph first, and then follows directions built from
                // SavedFragmentDirections.
                receiver.navigator.navigateToGraph(R.id.saved_nav_graph, null)
                // A missing activityId is passed as -1L; a new route opens as a route just created.
                val directions = SavedFragmentDirections.navigateToRouteDetails(
                    routeID = navigation.routeId,
                    activityID = navigation.activityId ?: -1L,
                    navigationReason = if (navigation.isNewRoute) RouteDetailsNavigationReason.CREATE else RouteDetailsNavigationReason.OTHER,
                )
                receiver.rateAppViewModel.onTrackingCompleted()
                receiver.navigator.navigate(directions)
            }

            is TrackingNavigation.ActivitySummary -> {
                // The activities screen key is passed under the argument name "key".
                val bundle = bundleOf("key" to MyActivitiesScreenKey(navigation.activityId))
                receiver.rateAppViewModel.onTrackingCompleted()
                receiver.navigator.navigateToGraph(R.id.activities_nav_graph, bundle)
            }

            is TrackingNavigation.Cancel -> {
                receiver.rateAppViewModel.onTrackingCompleted()
                receiver.navigator.navController.navigateUp()
            }

            else -> receiver.navigator.navController.navigateUp()
        }
    }
}
