/*
 * Dagger factory for ExportNotification with the same shape as the other notification factory. It
 * has a Context provider and a NotificationManager provider, create wraps them, and get resolves
 * both and hands them to newInstance, which calls the constructor. Nothing is cached here.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportNotification_Factory implements Factory<ExportNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ExportNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ExportNotification get() {
    // A null from either provider fails the constructor's checkNotNull with a
    // NullPointerException.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static ExportNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ExportNotification_Factory(contextProvider, notificationManagerProvider);
  }

  public static ExportNotification newInstance(Context context,
      NotificationManager notificationManager) {
    return new ExportNotification(context, notificationManager);
  }
}
