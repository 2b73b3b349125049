/*
 * Adapts ApplicationModule.provideAccountManager to Dagger's Factory interface: get pulls a
 * Context from the supplied provider on every call and hands it to the module method. The static
 * helper lets callers invoke the module directly, and it turns a null result into a
 * NullPointerException carrying the message shown, so consumers never receive null.
 */
package uk.co.norralio.cyrilor;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory
    implements Factory<AccountManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAccountManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAccountManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
