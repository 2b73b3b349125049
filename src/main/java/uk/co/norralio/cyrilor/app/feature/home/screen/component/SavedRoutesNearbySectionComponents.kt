/*
 * Renders the home-screen card of saved routes near the user: a subheading from state.title above
 * a SizedItemGrid of state.routes, each drawn as a preview RouteCard. Tapping a card sends the
 * route, the whole route list and its index to actions.onRouteClicked. Bookmark changes go to
 * actions.onRouteBookmarkClicked.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import uk.co.norralio.material.compose.measured.SizedItemGrid
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardDefaults

@Composable
internal fun SavedRoutesNearbySection(
    modifier: Modifier,
    state: SavedRoutesNearbySectionState,
    actions: SavedRoutesNearbyActions,
) {
    SectionCard(modifier = modifier) {
        SubheadingText(
            modifier = Modifier
                .padding(horizontal = OsMaterialTheme.spacing.large)
                .padding(
                    top = OsMaterialTheme.spacing.medium,
                    bottom = OsMaterialTheme.spacing.small,
                ),
            text = state.title,
        )

        // The grid calls the item lambda with each route, its index and a height. That height
        // becomes the card height, while the width is a fixed dimension resource. The horizontal
        // inset is passed as content padding, not as a modifier.
        SizedItemGrid(
            modifier = Modifier.padding(bottom = OsMaterialTheme.spacing.large),
            contentPadding = PaddingValues(horizontal = OsMaterialTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.small),
            items = state.routes,
        ) { route, index, height ->
            val shape = RouteCardDefaults.Shapes.cardShape
            // The remember keys include state and index because the callback reads state.routes
            // and index. A changed list or position therefore produces a new lambda instead of one
            // that reports stale values.
            val modifierCard = Modifier
                .clickable(
                    onClick = remember(actions, route, state, index) {
                        { actions.onRouteClicked(route, state.routes, index) }
                    },
                )
                .size(
                    width = dimensionResource(id = R.dimen.route_card_horizontal_width),
                    height = height,
                )

            // A function reference to onRouteBookmarkClicked, remembered only under actions, so it
            // stays the same object across recompositions until actions changes.
            val updatedOnBookmarkSaveChanged = remember(actions) { actions::onRouteBookmarkClicked }
            val border = BorderStroke(
                width = dimensionResource(id = R.dimen.route_card_preview_border_width),
                color = OsMaterialTheme.colors.border.subtle,
            )

            // Shape and elevation come from RouteCardDefaults, and the border width comes from a
            // dimension resource, so every preview card in the row looks the same.
            RouteCard(
                modifier = modifierCard,
                appearance = Appearance.Preview,
                routeDetails = route,
                shape = shape,
                elevation = RouteCardDefaults.Elevations.cardElevation,
                border = border,
                onSaveChanged = updatedOnBookmarkSaveChanged,
            )
        }
    }
}
