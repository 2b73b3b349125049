/*
 * Setup outcomes: a known home with its coordinates, or the feature enabled or disabled.
 */
package uk.co.norralio.cyrilor.homelocation.setup

import uk.co.norralio.cyrilor.homelocation.model.Coordinates

sealed class HomeLocationState {
    data class Home(val coordinates: Coordinates) : HomeLocationState()
    object Enabled : HomeLocationState()
    object Disabled : HomeLocationState()
}
