/*
 * Fills the injectable fields of a RouteDiscoveryFragment from six providers. injectMembers takes
 * one value from each provider in a fixed order and writes it into the fragment. The screen
 * tracker goes through BaseFragment_MembersInjector, which sets the field held by the base
 * fragment. The other five go through this class's static inject methods, which assign
 * package-visible fields directly. Those static methods can also be called alone to set one field
 * without touching the rest.
 */
package uk.co.norralio.cyrilor.routes.discovery.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.discovery.config.ClusterConfiguration;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;

public final class RouteDiscoveryFragment_MembersInjector implements MembersInjector<RouteDiscoveryFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Unlike its siblings, this name lacks the Provider suffix, but it still holds a Provider; get()
   * is needed to obtain the ActiveStyleProvider itself.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<ClusterConfiguration> clusterConfigurationProvider;

  private final Provider<PermissionRationaleDialog> permissionDialogProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  public RouteDiscoveryFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<ClusterConfiguration> clusterConfigurationProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.clusterConfigurationProvider = clusterConfigurationProvider;
    this.permissionDialogProvider = permissionDialogProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; since every parameter type
   * differs, a mismatched argument fails to compile rather than being wired into the wrong field.
   */
  public static MembersInjector<RouteDiscoveryFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<ClusterConfiguration> clusterConfigurationProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new RouteDiscoveryFragment_MembersInjector(screenTrackerProvider, navigatorProvider, activeStyleProvider, clusterConfigurationProvider, permissionDialogProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(RouteDiscoveryFragment instance) {
    // The base class field is filled first, then the fragment's own fields. Each call draws a
    // value from every provider again, so whether the fragment shares an instance with others
    // depends only on how that provider is bound.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectClusterConfiguration(instance, clusterConfigurationProvider.get());
    injectPermissionDialog(instance, permissionDialogProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and visible from
   * this package.
   */
  public static void injectNavigator(RouteDiscoveryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveStyleProvider(RouteDiscoveryFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectClusterConfiguration(RouteDiscoveryFragment instance,
      ClusterConfiguration clusterConfiguration) {
    instance.clusterConfiguration = clusterConfiguration;
  }

  public static void injectPermissionDialog(RouteDiscoveryFragment instance,
      PermissionRationaleDialog permissionDialog) {
    instance.permissionDialog = permissionDialog;
  }

  public static void injectCurrentStyleMapProviderHandler(RouteDiscoveryFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
