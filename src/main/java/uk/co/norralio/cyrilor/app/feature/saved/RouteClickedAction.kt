/*
 * Turns a click on a route-list item into navigation to that route's details screen.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.saved.navigation.RoutesNavigation

class RouteClickedAction(
    private val viewModel: SavedViewModel,
) : (RouteListItemDetails, Int) -> Unit {
    /**
     * The index argument is ignored, so only the item's id picks the destination.
     */
    override operator fun invoke(item: RouteListItemDetails, index: Int) = viewModel.navigate(
        RoutesNavigation.RouteDetailsScreen(item.id),
    )
}
