/*
 * Sets the presenter and navigator fields on an existing LogoutFragment from two providers.
 * injectMembers takes one value from each provider per call and assigns the presenter first, then
 * the navigator. The static setters write the fragment's fields directly, so those fields must not
 * be private. The setters can also be called on their own with values the caller already holds.
 */
package uk.co.norralio.cyrilor.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public LogoutFragment_MembersInjector(Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new LogoutFragment_MembersInjector(mLogoutPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMLogoutPresenter(LogoutFragment instance,
      LogoutPresenter mLogoutPresenter) {
    instance.mLogoutPresenter = mLogoutPresenter;
  }

  /**
   * Assigns the given navigator as is, with no null check.
   */
  public static void injectMNavigator(LogoutFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
