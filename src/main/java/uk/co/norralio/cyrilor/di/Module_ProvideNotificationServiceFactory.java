/*
 * Assembles a NotificationService from a NotificationAPI and SharedPreferences. get() resolves the
 * API provider first and the preferences provider second, then hands both to
 * Module.provideNotificationService. Preconditions.checkNotNull turns a null from the module into
 * a NullPointerException, so callers never receive null.
 */
package uk.co.norralio.cyrilor.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.notification.NotificationAPI;
import uk.co.norralio.cyrilor.app.notification.NotificationService;

public final class Module_ProvideNotificationServiceFactory
    implements Factory<NotificationService> {
  private final Module module;

  /**
   * Resolved before preferencesProvider on each get(), matching the parameter order of the module
   * method.
   */
  private final Provider<NotificationAPI> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public Module_ProvideNotificationServiceFactory(
      Module module,
      Provider<NotificationAPI> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module, apiProvider.get(), preferencesProvider.get());
  }

  public static Module_ProvideNotificationServiceFactory create(
      Module module,
      Provider<NotificationAPI> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new Module_ProvideNotificationServiceFactory(
        module, apiProvider, preferencesProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static NotificationService provideNotificationService(
      Module module, NotificationAPI api, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        module.provideNotificationService(api, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
