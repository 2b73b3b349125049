package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions

import android.content.Intent
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.external.GetDirectionsExternalAppHelper

/** Where the get-directions sheet leads: closed, or to the chosen app with the directions request. */
sealed interface GetDirectionsNavigation {
    data object Cancel : GetDirectionsNavigation

    data class OpenExternalApp(val intent: Intent) : GetDirectionsNavigation
}

/** An installed app that can give directions: its [label] and [packageName]. */
data class ExternalApp(val label: String, val packageName: String)

/**
 * Get directions to a point in another app: the apps installed that answer a directions request (a geo: link) are
 * offered, and the one picked is opened with the point.
 */
class GetDirectionsViewModel(
    private val helper: GetDirectionsExternalAppHelper,
    /** The user's location fixes, for the screens that keep the last one for the directions. */
    val locationProvider: FlowLocationProvider,
) : ViewModel() {
    /** The user's last known location (null: none yet). */
    var lastKnownLocation: Location? = null
        private set

    fun setLastKnownLocation(location: Location) {
        lastKnownLocation = location
    }

    /** Go: the directions to [coordinates] open in the first app that gives them (none installed: nothing happens). */
    fun getDirectionsGo(coordinates: Coordinates) {
        externalApps(coordinates).firstOrNull()?.let { onExternalAppSelected(it, coordinates) }
    }

    private val navigationEvents = MutableSharedFlow<GetDirectionsNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<GetDirectionsNavigation> = navigationEvents.asSharedFlow()

    /** The same events as [navigationEvent], as the fragment-era hosts observe them. */
    val navigation: LiveData<GetDirectionsNavigation> = navigationEvent.asLiveData()

    /** The apps that can give directions to [coordinates]. */
    fun externalApps(coordinates: Coordinates): List<ExternalApp> =
        helper.packageManager.queryIntentActivities(directionsIntent(coordinates), 0)
            .map { ExternalApp(it.loadLabel(helper.packageManager).toString(), it.activityInfo.packageName) }
            .distinctBy { it.packageName }

    fun onExternalAppSelected(app: ExternalApp, coordinates: Coordinates) {
        navigationEvents.tryEmit(GetDirectionsNavigation.OpenExternalApp(directionsIntent(coordinates).setPackage(app.packageName)))
    }

    fun onCancel() {
        navigationEvents.tryEmit(GetDirectionsNavigation.Cancel)
    }

    private fun directionsIntent(coordinates: Coordinates) = Intent(
        Intent.ACTION_VIEW,
        android.net.Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}?q=${coordinates.latitude},${coordinates.longitude}"),
    )
}
