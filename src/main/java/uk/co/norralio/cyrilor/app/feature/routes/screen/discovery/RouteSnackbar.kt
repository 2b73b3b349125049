/*
 * Defines the snackbar payloads for route discovery: one carries a route's details, and one covers
 * the no-routes case, recording whether filters were enabled.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.material.component.OsSnackbarData
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

sealed class RouteSnackbar : OsSnackbarData {
    /**
     * Equality and hash rest only on details, so two instances with equal details compare as the
     * same snackbar.
     */
    class RouteDetails(val details: RouteListItemDetails) : RouteSnackbar() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RouteDetails) return false

            if (details != other.details) return false

            return true
        }

        override fun hashCode(): Int {
            return details.hashCode()
        }

        override fun toString(): String {
            return "RouteDetails(details=$details)"
        }
    }

    data class NoRoutes(
        val filtersEnabled: Boolean
    ) : RouteSnackbar()
}
