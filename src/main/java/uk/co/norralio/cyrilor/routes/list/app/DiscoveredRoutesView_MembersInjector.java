/*
 * Injects the account service, navigator and discovered-routes presenter into a
 * DiscoveredRoutesView. The two inherited fields are set through
 * AbstractRoutesView_MembersInjector's static setters, and only the presenter gets its own setter
 * here. This keeps the superclass injector as the one place that writes those fields.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class DiscoveredRoutesView_MembersInjector implements MembersInjector<DiscoveredRoutesView> {
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<DiscoveredRoutesPresenter> mPresenterProvider;

  public DiscoveredRoutesView_MembersInjector(Provider<AccountService> mAccountServiceProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<DiscoveredRoutesPresenter> mPresenterProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoveredRoutesView> create(
      Provider<AccountService> mAccountServiceProvider, Provider<Navigator> mNavigatorProvider,
      Provider<DiscoveredRoutesPresenter> mPresenterProvider) {
    return new DiscoveredRoutesView_MembersInjector(mAccountServiceProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveredRoutesView instance) {
    // Inherited fields are filled before the subclass's own presenter field, with one value taken
    // from each provider per call.
    AbstractRoutesView_MembersInjector.injectMAccountService(instance, mAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DiscoveredRoutesView instance,
      DiscoveredRoutesPresenter mPresenter) {
    // This direct write works because the field is package-private and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
