package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import java.util.List;

import uk.co.norralio.cyrilor.preferences.unit.Unit;

/**
 * Callbacks the presenter uses to push summary results onto the screen.
 */
public interface MyActivitiesView {

	/**
	 * Update total distance counter
	 * @param totalDistance Distance in miles or km
	 */
	void updateCounter(float totalDistance, Unit unit);

	/**
	 * Update line chart
	 */
	void updateLineChart(float[] distances, List<String> labels);

}
