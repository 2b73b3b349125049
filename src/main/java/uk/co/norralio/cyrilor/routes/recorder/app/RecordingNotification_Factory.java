/*
 * Creates RecordingNotification instances for the dependency graph from a Context provider and a
 * NotificationManager provider.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingNotification_Factory implements Factory<RecordingNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RecordingNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RecordingNotification get() {
    // Builds a new object on every call, pulling fresh values from both providers; any reuse of a
    // single instance has to come from scoping applied around this factory.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static RecordingNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RecordingNotification_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Lets callers construct directly with ready values and no providers; the constructor still
   * rejects nulls.
   */
  public static RecordingNotification newInstance(Context context,
      NotificationManager notificationManager) {
    return new RecordingNotification(context, notificationManager);
  }
}
