/*
 * Builds ImportNotification instances for dependency injection. Each get call resolves a Context
 * and a NotificationManager from the two providers at that moment and hands them to newInstance,
 * which calls the constructor directly. The create method only stores the providers, so nothing is
 * resolved until get is called.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportNotification_Factory implements Factory<ImportNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ImportNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ImportNotification get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static ImportNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ImportNotification_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Static route to the constructor that takes ready-made values rather than providers, so callers
   * that already hold both objects skip provider resolution.
   */
  public static ImportNotification newInstance(Context context,
      NotificationManager notificationManager) {
    return new ImportNotification(context, notificationManager);
  }
}
