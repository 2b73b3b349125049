/*
 * Declares the member-injection entry point that fills RecordRouteAddActivityFragment's injected
 * fields.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

public interface RecordRouteAddActivityFragment_GeneratedInjector {
  void injectRecordRouteAddActivityFragment(
      RecordRouteAddActivityFragment recordRouteAddActivityFragment);
}
