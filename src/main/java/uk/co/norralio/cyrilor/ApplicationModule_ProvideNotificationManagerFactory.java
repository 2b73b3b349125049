/*
 * Factory for NotificationManager that takes no provider inputs: get calls the module, which looks
 * up the notification system service on its Application. A null lookup result is turned into a
 * NullPointerException by the static helper, so injection fails at once instead of later.
 */
package uk.co.norralio.cyrilor;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
