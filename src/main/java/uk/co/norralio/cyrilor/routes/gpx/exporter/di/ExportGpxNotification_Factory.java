/*
 * Dagger factory for ExportGpxNotification that holds one Provider for the Context and one for the
 * NotificationManager. create wraps the two providers, get asks each provider for a value, and
 * newInstance passes both values straight to the constructor. The factory caches nothing, so any
 * singleton scoping has to come from the component that uses it.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportGpxNotification_Factory implements Factory<ExportGpxNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ExportGpxNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ExportGpxNotification get() {
    // Each call builds a new instance from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static ExportGpxNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ExportGpxNotification_Factory(contextProvider, notificationManagerProvider);
  }

  public static ExportGpxNotification newInstance(Context context,
      NotificationManager notificationManager) {
    return new ExportGpxNotification(context, notificationManager);
  }
}
