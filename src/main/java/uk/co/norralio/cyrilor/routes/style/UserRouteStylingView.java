/*
 * Names the user styling screen's view type, adding nothing beyond RouteStylingView.
 */
package uk.co.norralio.cyrilor.routes.style;

public interface UserRouteStylingView extends RouteStylingView {

}
