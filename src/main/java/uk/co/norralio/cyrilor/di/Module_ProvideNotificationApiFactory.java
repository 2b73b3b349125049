/*
 * Turns a Retrofit RestAdapter into a NotificationAPI: get() takes the adapter from
 * restAdapterProvider and passes it to Module.provideNotificationApi. Preconditions.checkNotNull
 * rejects a null result from the module with a NullPointerException.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.app.notification.NotificationAPI;

public final class Module_ProvideNotificationApiFactory implements Factory<NotificationAPI> {
  private final Module module;

  private final Provider<RestAdapter> restAdapterProvider;

  public Module_ProvideNotificationApiFactory(
      Module module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public NotificationAPI get() {
    // The adapter is fetched on every call, so the API object comes from whatever adapter the
    // provider yields at that moment.
    return provideNotificationApi(module, restAdapterProvider.get());
  }

  public static Module_ProvideNotificationApiFactory create(
      Module module, Provider<RestAdapter> restAdapterProvider) {
    return new Module_ProvideNotificationApiFactory(module, restAdapterProvider);
  }

  public static NotificationAPI provideNotificationApi(Module module, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(
        module.provideNotificationApi(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
