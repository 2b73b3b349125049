/*
 * Supplies the UserApi for Dagger by passing a RestAdapter from its provider to the module's
 * provideUserApi method. The static provideUserApi rejects a null result with a
 * NullPointerException carrying the given message, so injection fails at once instead of handing
 * out null.
 */
package uk.co.norralio.cyrilor.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.user.authentication.UserApi;

public final class UserModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final UserModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public UserModule_ProvideUserApiFactory(UserModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, restAdapterProvider.get());
  }

  public static UserModule_ProvideUserApiFactory create(UserModule module, Provider<RestAdapter> restAdapterProvider) {
    return new UserModule_ProvideUserApiFactory(module, restAdapterProvider);
  }

  public static UserApi provideUserApi(UserModule instance, RestAdapter restAdapter) {
    return Preconditions.checkNotNull(instance.provideUserApi(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
