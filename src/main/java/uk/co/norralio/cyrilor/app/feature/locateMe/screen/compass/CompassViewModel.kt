package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Where the compass leads: the location permission page, when it needs the device's location. */
sealed interface CompassNavigation {
    data object LocationPermissions : CompassNavigation
}

/** The compass of a map screen; asks for the location permission page when it has no location to work from. */
class CompassViewModel : ViewModel() {
    private val navigation = MutableSharedFlow<CompassNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<CompassNavigation> = navigation.asSharedFlow()

    fun onLocationPermissionsNeeded() {
        navigation.tryEmit(CompassNavigation.LocationPermissions)
    }
}
