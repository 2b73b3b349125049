/*
 * Dagger members injector that fills PermissionView's navigator field. injectMembers asks its
 * Provider for a Navigator on every call, while the static injectNavigator assigns a Navigator
 * that the caller supplies directly.
 */
package uk.co.norralio.cyrilor.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class PermissionView_MembersInjector implements MembersInjector<PermissionView> {
  private final Provider<Navigator> navigatorProvider;

  public PermissionView_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PermissionView> create(Provider<Navigator> navigatorProvider) {
    return new PermissionView_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PermissionView instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PermissionView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
