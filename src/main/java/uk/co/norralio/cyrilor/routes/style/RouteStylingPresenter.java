/*
 * Base presenter for styling screens. It holds the route style preferences service, rejecting null
 * with NullPointerException, and makes each subclass define how resetting the style works.
 */
package uk.co.norralio.cyrilor.routes.style;

import com.google.common.base.Preconditions;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;

public abstract class RouteStylingPresenter<T extends RouteStylingView> extends Presenter<T> {

    protected final RouteStylePreferencesService mRouteStylePreferencesService;

    public RouteStylingPresenter(RouteStylePreferencesService routeStylePreferencesService) {
        mRouteStylePreferencesService = Preconditions.checkNotNull(routeStylePreferencesService);
    }

    protected abstract void resetRouteStyle();
}
