/*
 * Creates the SessionStorage from a Context and a Gson, resolved from providers in get() and
 * passed to AccountModule.providesSessionStorage. The storage it returns is a dependency of the
 * AuthService factory.
 */
package uk.co.norralio.cyrilor.account.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.session.SessionStorage;

public final class AccountModule_ProvidesSessionStorageFactory implements Factory<SessionStorage> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AccountModule_ProvidesSessionStorageFactory(AccountModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionStorage get() {
    // The Context is resolved before Gson. Nothing is cached, so each call invokes the module
    // again.
    return providesSessionStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static AccountModule_ProvidesSessionStorageFactory create(AccountModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AccountModule_ProvidesSessionStorageFactory(module, contextProvider, gsonProvider);
  }

  public static SessionStorage providesSessionStorage(AccountModule instance, Context context,
      Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionStorage(context, gson));
  }
}
