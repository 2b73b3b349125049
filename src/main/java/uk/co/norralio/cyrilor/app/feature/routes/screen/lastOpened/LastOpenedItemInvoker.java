/*
 * Adapts LastOpenedScreenKt$LastOpenedSection$1.itemKey to Function2 by casting the index to
 * Integer and the item to RouteListItemDetails; wrong argument types throw ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

public final class LastOpenedItemInvoker implements Function2 {
    @Override
    public final Object invoke(Object index, Object item) {
        return LastOpenedScreenKt$LastOpenedSection$1.itemKey((Integer) index, (RouteListItemDetails) item);
    }
}
