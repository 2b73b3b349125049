package uk.co.norralio.cyrilor.app.feature.analytics.notification;

/**
 * The application's component sets the receiver's injected fields through this entry point.
 */
public interface NotificationAnalyticsBroadcastReceiver_GeneratedInjector {
  void injectNotificationAnalyticsBroadcastReceiver(
      NotificationAnalyticsBroadcastReceiver notificationAnalyticsBroadcastReceiver);
}
