/*
 * Dagger Factory that builds the TokenApi. get takes the current Retrofit from its provider and
 * passes it to the module's provideTokenApi, and the static helper turns a null result into a
 * NullPointerException. Nothing is cached, so each get call goes back to the module.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.account.token.TokenApi;

public final class AccountModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideTokenApiFactory(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideTokenApi(module, retrofitProvider.get());
  }

  public static AccountModule_ProvideTokenApiFactory create(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi provideTokenApi(AccountModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
