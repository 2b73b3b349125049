/*
 * Callbacks a styling presenter uses to fill widgets, show errors and attach listeners.
 */
package uk.co.norralio.cyrilor.routes.style;

public interface RouteStylingView {
    void updateUI(String colorCode, int routeWidth, float routeOpacity);
    void displayError();
    void setListeners();
}
