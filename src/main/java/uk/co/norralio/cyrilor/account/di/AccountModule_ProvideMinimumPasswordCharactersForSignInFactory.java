/*
 * Dagger Factory supplying the minimum password length for sign-in. get reads Resources from its
 * provider on every call and passes it to the module's provideMinimumPasswordCharactersForSignIn,
 * boxing the int result as an Integer.
 */
package uk.co.norralio.cyrilor.account.di;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideMinimumPasswordCharactersForSignInFactory implements Factory<Integer> {
  private final AccountModule module;

  private final Provider<Resources> resourcesProvider;

  public AccountModule_ProvideMinimumPasswordCharactersForSignInFactory(AccountModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    return provideMinimumPasswordCharactersForSignIn(module, resourcesProvider.get());
  }

  public static AccountModule_ProvideMinimumPasswordCharactersForSignInFactory create(
      AccountModule module, Provider<Resources> resourcesProvider) {
    return new AccountModule_ProvideMinimumPasswordCharactersForSignInFactory(module, resourcesProvider);
  }

  /**
   * The module method returns a primitive int, so, unlike the object-returning factories, no null
   * check is needed here.
   */
  public static int provideMinimumPasswordCharactersForSignIn(AccountModule instance,
      Resources resources) {
    return instance.provideMinimumPasswordCharactersForSignIn(resources);
  }
}
