/*
 * Fills an AbstractRoutesView's injected account service and navigator fields from two providers.
 * injectMembers takes one value from each provider per call and hands it to a static setter that
 * writes the field directly. The setters are public and static so that injectors for subclasses
 * can reuse them for these inherited fields.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class AbstractRoutesView_MembersInjector implements MembersInjector<AbstractRoutesView> {
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public AbstractRoutesView_MembersInjector(
      Provider<AccountService> mAccountServiceProvider, Provider<Navigator> mNavigatorProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<AbstractRoutesView> create(
      Provider<AccountService> mAccountServiceProvider, Provider<Navigator> mNavigatorProvider) {
    return new AbstractRoutesView_MembersInjector(mAccountServiceProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(AbstractRoutesView instance) {
    // Both get() calls happen at injection time, so whether views share instances is up to the
    // providers passed in.
    injectMAccountService(instance, mAccountServiceProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMAccountService(AbstractRoutesView instance, AccountService mAccountService) {
    instance.mAccountService = mAccountService;
  }

  public static void injectMNavigator(AbstractRoutesView instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
