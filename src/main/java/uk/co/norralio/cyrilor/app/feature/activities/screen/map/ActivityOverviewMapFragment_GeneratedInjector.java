/*
 * Interface the fragment component is cast to so it can inject an ActivityOverviewMapFragment.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

public interface ActivityOverviewMapFragment_GeneratedInjector {
  void inject(ActivityOverviewMapFragment fragment);
}
