/*
 * Models what the home-location screen shows: ready, downloading with progress and size, failed
 * with a reason, or downloaded.
 */
package uk.co.norralio.cyrilor.homelocation.screen

import uk.co.norralio.cyrilor.homelocation.model.HomeLocationError

sealed class HomeLocationViewState {
    object Ready : HomeLocationViewState()
    /**
     * Progress and size are raw floats; nothing here bounds their range.
     */
    data class Downloading(val progress: Float, val sizeInMB: Float) : HomeLocationViewState()
    data class Error(val reason: HomeLocationError) : HomeLocationViewState()
    object Downloaded : HomeLocationViewState()
}
