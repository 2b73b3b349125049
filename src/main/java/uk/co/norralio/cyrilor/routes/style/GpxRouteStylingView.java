/*
 * Extends the styling view with what saving needs: a progress display, the edited style, and
 * navigation back.
 */
package uk.co.norralio.cyrilor.routes.style;

import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;

public interface GpxRouteStylingView extends RouteStylingView {
    void displaySavingProgress(boolean display);
    RouteStyle getRouteStyle();
    void goBack();
}
