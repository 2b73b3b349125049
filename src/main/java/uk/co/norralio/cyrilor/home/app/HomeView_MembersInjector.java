/*
 * Gives a HomeView its navigator and route restore service. create wraps two Dagger providers.
 * injectMembers resolves each provider once per call and writes the results through the static
 * setters, which can also be used alone.
 */
package uk.co.norralio.cyrilor.home.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;

public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<RouteRestoreService> mRouteRestoreServiceProvider;

    public HomeView_MembersInjector(Provider<Navigator> mNavigatorProvider,
                                    Provider<RouteRestoreService> mRouteRestoreServiceProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mRouteRestoreServiceProvider = mRouteRestoreServiceProvider;
    }

    public static MembersInjector<HomeView> create(Provider<Navigator> mNavigatorProvider,
                                                   Provider<RouteRestoreService> mRouteRestoreServiceProvider) {
        return new HomeView_MembersInjector(mNavigatorProvider, mRouteRestoreServiceProvider);
    }

    @Override
    public void injectMembers(HomeView instance) {
        // The navigator is set before the route restore service. If the first provider throws, the
        // second field is left untouched.
        injectMNavigator(instance, mNavigatorProvider.get());
        injectMRouteRestoreService(instance, mRouteRestoreServiceProvider.get());
    }

    public static void injectMNavigator(HomeView instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }

    /**
     * Writes the field directly, so a null from the provider is stored as it is.
     */
    public static void injectMRouteRestoreService(HomeView instance,
                                                  RouteRestoreService mRouteRestoreService) {
        instance.mRouteRestoreService = mRouteRestoreService;
    }
}
