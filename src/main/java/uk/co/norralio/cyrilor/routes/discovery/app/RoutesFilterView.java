/*
 * Operations a routes filter screen offers to the code that drives it: refresh the summary and
 * settings from a RouteDiscoveryFilter, show or hide premium features, select a radio button or
 * mode, open route discovery, and convert analytics events.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

public interface RoutesFilterView {

  void invalidateSummary();

  void setPremiumFeatureVisibility(boolean isVisible);

  void invalidateSettings(RouteDiscoveryFilter filterSettings);

  void setCheckedRadioButton(int checkedId);

  void setMode(int mode);

  void displayRouteDiscoveryPage();

  Event convertEvent(AnalyticsEvent event);

  String getActivityName(RouteDiscoveryFilter filterSettings);
}
