/*
 * Method that the fragment's Hilt component exposes to inject a TrackingFragment.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

public interface TrackingFragment_GeneratedInjector {
  void injectTrackingFragment(TrackingFragment trackingFragment);
}
