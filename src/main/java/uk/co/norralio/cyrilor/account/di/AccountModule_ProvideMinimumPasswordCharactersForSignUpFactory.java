/*
 * Dagger Factory supplying the minimum password length for sign-up. Each get call takes the
 * current Resources from its provider and passes it to the module's
 * provideMinimumPasswordCharactersForSignUp, then boxes the int.
 */
package uk.co.norralio.cyrilor.account.di;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory implements Factory<Integer> {
  private final AccountModule module;

  private final Provider<Resources> resourcesProvider;

  public AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory(AccountModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    return provideMinimumPasswordCharactersForSignUp(module, resourcesProvider.get());
  }

  public static AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory create(
      AccountModule module, Provider<Resources> resourcesProvider) {
    return new AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory(module, resourcesProvider);
  }

  /**
   * The result is a primitive int and cannot be null, so the module value is returned without a
   * check.
   */
  public static int provideMinimumPasswordCharactersForSignUp(AccountModule instance,
      Resources resources) {
    return instance.provideMinimumPasswordCharactersForSignUp(resources);
  }
}
