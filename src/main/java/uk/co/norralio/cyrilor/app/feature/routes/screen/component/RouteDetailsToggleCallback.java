/*
 * Adapts a one-argument Boolean callback into a two-argument call that also supplies the captured
 * route details.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

/**
 * Passes a toggle's Boolean on to callback as (details, checked), the same for every variant.
 */
public final class RouteDetailsToggleCallback implements Function1 {
    public final int variant;
    public final Function2 callback;
    public final RouteListItemDetails details;

    public RouteDetailsToggleCallback(Function2 function2, RouteListItemDetails routeListItemDetails, int i) {
        variant = i;
        callback = function2;
        details = routeListItemDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null Boolean, so the callback is never
        // reached with null.
        checked.booleanValue();
        switch (variant) {
            case 0: {
                // The callback receives the boxed Boolean object itself, with details always as
                // the first argument.
                callback.invoke(details, checked);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(details, checked);
                return Unit.INSTANCE;
            }
        }
    }
}
