/*
 * Builds the UserService from a UserApi and a Gson, resolved from providers inside get() and
 * passed to AccountModule.providesUserService. The UserService it returns is one of the inputs of
 * the AccountService factory.
 */
package uk.co.norralio.cyrilor.account.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.userapi.UserApi;
import uk.co.norralio.authenticator.userapi.UserService;

public final class AccountModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final AccountModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<Gson> gsonProvider;

  public AccountModule_ProvidesUserServiceFactory(AccountModule module,
      Provider<UserApi> userApiProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserService get() {
    // The UserApi is resolved before Gson. Each call repeats both lookups and the module call, and
    // nothing is cached here.
    return providesUserService(module, userApiProvider.get(), gsonProvider.get());
  }

  public static AccountModule_ProvidesUserServiceFactory create(AccountModule module,
      Provider<UserApi> userApiProvider, Provider<Gson> gsonProvider) {
    return new AccountModule_ProvidesUserServiceFactory(module, userApiProvider, gsonProvider);
  }

  public static UserService providesUserService(AccountModule instance, UserApi userApi, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(userApi, gson));
  }
}
