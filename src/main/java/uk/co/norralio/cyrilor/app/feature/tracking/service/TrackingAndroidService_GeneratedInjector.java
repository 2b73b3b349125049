package uk.co.norralio.cyrilor.app.feature.tracking.service;

/**
 * The service component sets the tracking service's injected fields through this entry point.
 */
public interface TrackingAndroidService_GeneratedInjector {
  void injectTrackingAndroidService(TrackingAndroidService trackingAndroidService);
}
