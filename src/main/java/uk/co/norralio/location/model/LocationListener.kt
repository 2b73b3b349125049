package uk.co.norralio.location.model

import android.location.Location

/**
 * What a location provider reports back to.
 */
sealed class LocationListener {

    /**
     * Gets each new location, or the error that stopped one from coming.
     */
    class NewLocationListener(
        val callback: (Location) -> Unit,
        private val errorCallback: (Exception) -> Unit,
    ) : LocationListener() {
        fun onError(error: Exception) = errorCallback(error)
    }
}
