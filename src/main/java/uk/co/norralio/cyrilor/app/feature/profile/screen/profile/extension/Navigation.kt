/*
 * Turns profile-screen navigation events from a StatefulFlow into navigator calls or photo
 * callbacks. The composable extension registers a handler through observeEffect. For each event,
 * the when block does one of three things: navigates to a destination, pops back, or hands off to
 * the pickPhoto or takePhoto lambdas supplied by the caller. The function keeps no state of its
 * own.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import uk.co.norralio.material.utils.observeEffect
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlow
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.Navigation
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination

@Composable
fun StatefulFlow<Navigation>.observeNavigation(
    navigator: Navigator,
    pickPhoto: () -> Unit,
    takePhoto: (Uri) -> Unit,
) {
    observeEffect { navigation ->
        when (navigation) {
            // launchSingleTop = true avoids pushing a second copy of a destination already on top,
            // for example after a double tap.
            Navigation.Activities -> navigator.navigate(UserProfileDestination.UserActivities(null)) { launchSingleTop = true }
            Navigation.CreateRoute -> navigator.navigate(SingleRouteDestination.Create()) { launchSingleTop = true }
            // Reviews, SharedRoutes, UserPhotos and Settings omit launchSingleTop, so repeated
            // events can stack duplicate entries.
            Navigation.Reviews -> navigator.navigate(UserProfileDestination.UserReviews)
            Navigation.SharedRoutes -> navigator.navigate(UserProfileDestination.SharedRoutes)
            Navigation.UserPhotos -> navigator.navigate(UserProfileDestination.UserPhotos)
            is Navigation.Edit -> navigator.navigate(UserProfileDestination.Edit(navigation.profile)) { launchSingleTop = true }
            Navigation.FindRoute -> navigator.navigate(RoutesDestination.Routes()) { launchSingleTop = true }
            Navigation.Back -> navigator.navigateBack()
            // Photo events never touch the navigator; they call the caller's lambdas, and
            // TakePhoto forwards its uri.
            Navigation.ImagePicker -> pickPhoto()
            Navigation.RecordActivity -> navigator.navigate(TrackingDestination.Tracking(origin = AnalyticsScreen.ProfileScreen)) { launchSingleTop = true }
            Navigation.Settings -> navigator.navigate(SettingsDestination.Settings)
            is Navigation.TakePhoto -> takePhoto(navigation.uri)
            is Navigation.SinglePhotoScreen -> navigator.navigate(UserProfileDestination.UserSinglePhoto(navigation.index, navigation.image)) { launchSingleTop = true }
        }
    }
}
