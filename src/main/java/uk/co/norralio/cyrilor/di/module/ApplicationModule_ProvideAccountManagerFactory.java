/*
 * Supplies the Android AccountManager by reading a Context from its provider and handing it to the
 * module's provideAccountManager method, with a null result rejected. No instance is kept, so
 * every get() goes back to the provider and the module.
 */
package uk.co.norralio.cyrilor.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context comes from whatever provider was passed in; this class does not check which
    // Context it is.
    return provideAccountManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already have a Context; checkNotNullFromProvides throws if the
   * module returns null.
   */
  public static AccountManager provideAccountManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
