/*
 * Route-loading states for the add-activity screen; Empty covers no routes and failed loads.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity

import uk.co.norralio.model.route.Route

sealed class ManualActivityViewState {

    object Loading : ManualActivityViewState()

    object Empty : ManualActivityViewState()

    data class Success(val activities: List<Route>) : ManualActivityViewState()
}
