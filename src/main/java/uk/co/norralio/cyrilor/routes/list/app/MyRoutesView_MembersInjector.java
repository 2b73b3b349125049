/*
 * Fills the injectable fields of a MyRoutesView from three providers. The account service and the
 * navigator live on the AbstractRoutesView parent, so they are set through that class's injector
 * helpers. The presenter is set directly. Each injectMembers call resolves every provider once, in
 * this order: account service, navigator, presenter.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyRoutesView_MembersInjector implements MembersInjector<MyRoutesView> {
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MyRoutesPresenter> mPresenterProvider;

  public MyRoutesView_MembersInjector(
      Provider<AccountService> mAccountServiceProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<MyRoutesPresenter> mPresenterProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRoutesView> create(
      Provider<AccountService> mAccountServiceProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<MyRoutesPresenter> mPresenterProvider) {
    return new MyRoutesView_MembersInjector(
        mAccountServiceProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(
        instance, mAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The presenter field has package visibility, which lets this static helper assign it directly;
   * it can also be called on its own with an already-built presenter.
   */
  public static void injectMPresenter(MyRoutesView instance, MyRoutesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
