/*
 * Single callback through which a presenter pushes a distance and its unit to the screen.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import uk.co.norralio.cyrilor.preferences.unit.Unit;

public interface RouteAddActivityView {
	void updateCounter(float newValue, Unit unit);
}
