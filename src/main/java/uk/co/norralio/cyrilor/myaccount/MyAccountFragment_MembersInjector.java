/*
 * Fills the dependency fields of a MyAccountFragment after it has been constructed, following
 * Dagger's MembersInjector contract. The three providers are captured once in the constructor.
 * Each injectMembers call pulls one value from every provider and writes it into the fragment: the
 * screen tracker through the base-class injector first, then the navigator and the logout
 * confirmation dialog through the static helpers below.
 */
package uk.co.norralio.cyrilor.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LogoutConfirmDialog> logoutConfirmDialogProvider;

  public MyAccountFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LogoutConfirmDialog> logoutConfirmDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutConfirmDialogProvider = logoutConfirmDialogProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<LogoutConfirmDialog> logoutConfirmDialogProvider) {
    return new MyAccountFragment_MembersInjector(screenTrackerProvider, navigatorProvider, logoutConfirmDialogProvider);
  }

  /**
   * Every call asks each provider again, so whether the fragment gets a fresh or a shared object
   * depends on how that binding is scoped elsewhere; a null provider surfaces here as a
   * NullPointerException.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogoutConfirmDialog(instance, logoutConfirmDialogProvider.get());
  }

  /**
   * Assigns the field directly, so the navigator field on MyAccountFragment must stay non-private
   * to compile from this package.
   */
  public static void injectNavigator(MyAccountFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogoutConfirmDialog(MyAccountFragment instance,
      LogoutConfirmDialog logoutConfirmDialog) {
    instance.logoutConfirmDialog = logoutConfirmDialog;
  }
}
