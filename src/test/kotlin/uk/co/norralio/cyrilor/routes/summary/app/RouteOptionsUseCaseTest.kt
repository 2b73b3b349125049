/*
 * Calls RouteOptionsUseCase with route ID 7 while varying server ID, visibility and ownership, and
 * compares the option title resources in order. Every case starts with the same three options;
 * what follows depends on the server ID, the visibility and who owns the route.
 */
package uk.co.norralio.cyrilor.routes.summary.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.routes.recordActivity.model.OptionItem

/** A route summary's options: others' public routes can be shared and reported, not edited; own private routes the reverse; local-only routes get the local list. */
class RouteOptionsUseCaseTest {
    /**
     * runBlocking lets the suspend execute run here. The third Params value is null in every case,
     * and only titleRes is compared.
     */
    private fun options(serverID: String?, visibility: Visibility?, owned: Boolean) = runBlocking {
        RouteOptionsUseCase().execute(RouteOptionsUseCase.Params(7L, serverID, null, visibility, owned)).map { it.titleRes }
    }

    @Test
    fun optionsFollowOwnershipAndVisibility() {
        val common = listOf(R.string.get_directions_title, R.string.route_download_offline_map_title, R.string.route_option_export_gpx)
        assertEquals(common + listOf(R.string.route_option_share, R.string.route_option_report),
            options("r-7", Visibility.Public, owned = false))
        assertEquals(common + listOf(R.string.route_option_share, R.string.route_option_edit, R.string.route_option_delete),
            options("r-7", Visibility.Private, owned = true))
        // With no server ID the list has edit and delete but no share or report, even for a public
        // route the user does not own.
        assertEquals(common + listOf(R.string.route_option_edit, R.string.route_option_delete),
            options(null, Visibility.Public, owned = false))
    }
}
