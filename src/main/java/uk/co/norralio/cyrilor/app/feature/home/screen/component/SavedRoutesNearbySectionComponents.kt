/*
 * Renders the home-screen card of saved routes near the user: a subheading from state.title above
 * a MeasuredHeightLazyRow of state.routes, each drawn as a preview RouteCard. Tapping a card sends the
 * route, the section title and its index to actions.onRouteCarouselClick. Bookmark changes go to
 * actions.onRouteSaveChanged.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.measured.MeasuredHeightLazyRow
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
                .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)
                .padding(
                    top = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp,
                    bottom = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
                ),
            title = state.title,
        )

        // The grid calls the item lambda with each route, its index and a height. That height
        // becomes the card height, while the width is a fixed dimension resource. The horizontal
        // inset is passed as content padding, not as a modifier.
        MeasuredHeightLazyRow(
            modifier = Modifier.padding(bottom = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            contentPadding = PaddingValues(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            items = state.routes,
        ) { route, index, height ->
            val shape = RouteCardDefaults.Shapes.shape()
            // The remember keys include state and index because the callback reads state.routes
            // and index. A changed list or position therefore produces a new lambda instead of one
            // that reports stale values.
            val modifierCard = Modifier
                .clickable(
                    onClick = remember(actions, route, state, index) {
                        { actions.onRouteCarouselClick(route, state.title, index) }
                    },
                )
                .size(
                    width = dimensionResource(id = R.dimen.route_card_horizontal_width),
                    height = height,
                )

            // A function reference to onRouteSaveChanged, remembered only under actions, so it
            // stays the same object across recompositions until actions changes.
            val updatedOnBookmarkSaveChanged = remember(actions) { actions::onRouteSaveChanged }
            val border = RouteCardDefaults.Borders.stroke()

            // Shape and border come from RouteCardDefaults, so every preview card in the row looks the same.
            RouteCard(
                modifier = modifierCard,
                appearance = Appearance.Preview,
                details = route,
                shape = shape,
                border = border,
                onBookmarkedChanged = updatedOnBookmarkSaveChanged,
            )
        }
    }
}
