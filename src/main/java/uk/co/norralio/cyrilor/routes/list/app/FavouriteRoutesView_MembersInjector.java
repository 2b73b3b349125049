/*
 * Injects the account service, navigator and favourite-routes presenter into a
 * FavouriteRoutesView. The inherited fields go through AbstractRoutesView_MembersInjector's static
 * setters and the presenter through this class's own setter, in that order. Each provider gives
 * one value per injectMembers call.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class FavouriteRoutesView_MembersInjector implements MembersInjector<FavouriteRoutesView> {
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<FavouriteRoutesPresenter> mPresenterProvider;

  public FavouriteRoutesView_MembersInjector(
      Provider<AccountService> mAccountServiceProvider, Provider<Navigator> mNavigatorProvider,
      Provider<FavouriteRoutesPresenter> mPresenterProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The providers are kept as given and are only read when injectMembers runs.
   */
  public static MembersInjector<FavouriteRoutesView> create(
      Provider<AccountService> mAccountServiceProvider, Provider<Navigator> mNavigatorProvider,
      Provider<FavouriteRoutesPresenter> mPresenterProvider) {
    return new FavouriteRoutesView_MembersInjector(mAccountServiceProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(instance, mAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FavouriteRoutesView instance,
      FavouriteRoutesPresenter mPresenter) {
    // The package-private field lets this same-package class write it directly.
    instance.mPresenter = mPresenter;
  }
}
