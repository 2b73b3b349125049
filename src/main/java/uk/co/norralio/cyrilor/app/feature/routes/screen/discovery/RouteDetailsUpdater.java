/*
 * Replaces one entry when applied across route list items. An item whose id equals the stored
 * replacement's id becomes the replacement, carrying the item's own display state. Any other item
 * is returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import java.util.function.UnaryOperator;

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

public final class RouteDetailsUpdater implements UnaryOperator {
    public final RouteListItemDetails replacement;

    public RouteDetailsUpdater(RouteListItemDetails replacement) {
        this.replacement = replacement;
    }

    @Override // java.util.function.UnaryOperator, java.util.function.Function
    public final Object apply(Object obj) {
        // Details must not be null, or reading its id throws. When the stored replacement is null,
        // every item passes through unchanged.
        RouteListItemDetails details = (RouteListItemDetails) obj;
        // For example, a replacement with id 7 applied to items 5 and 7 returns item 5 as is, and
        // returns replacement 7 with item 7's old display state.
        RouteListItemDetails replacement = this.replacement;
        // Swaps in the replacement for the matching item, keeping that item's display state.
        return replacement != null && details.id == replacement.id
                ? RouteListItemDetails.withDisplayState(replacement, details.displayState)
                : details;
    }
}
