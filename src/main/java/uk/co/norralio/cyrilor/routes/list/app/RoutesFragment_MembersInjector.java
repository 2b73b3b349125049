/*
 * Sets a RoutesFragment's presenter and navigator fields from their providers. Each injectMembers
 * call resolves each provider once, presenter first. The static inject helpers assign the
 * package-visible fields directly and can also be used alone with already-resolved objects.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<RoutesPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RoutesFragment_MembersInjector(
      Provider<RoutesPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Wraps the two providers in a new injector and performs no injection itself.
   */
  public static MembersInjector<RoutesFragment> create(
      Provider<RoutesPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new RoutesFragment_MembersInjector(mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMPresenter(RoutesFragment instance, RoutesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(RoutesFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
