/*
 * Fills RoutesFilterFragment's three @Inject fields from stored providers. create and the
 * constructor only store the providers. injectMembers calls get on each provider once per call, in
 * the order presenter, unit preference, navigator. It assigns each value through a static inject
 * method, and those methods can also be called on their own with a ready instance. The fields are
 * package-private, so this class has to stay in the fragment's package.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class RoutesFilterFragment_MembersInjector implements MembersInjector<RoutesFilterFragment> {
    /**
     * Holds providers rather than instances, so every injectMembers call asks each provider again.
     * Whether that yields a new object depends on the provider.
     */
    private final Provider<RouteFilterPresenter> mRouteFilterPresenterProvider;
    private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;
    private final Provider<Navigator> mNavigatorProvider;

    public RoutesFilterFragment_MembersInjector(
            Provider<RouteFilterPresenter> routeFilterPresenterProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<Navigator> navigatorProvider) {
        mRouteFilterPresenterProvider = routeFilterPresenterProvider;
        mUnitPreferenceProvider = unitPreferenceProvider;
        mNavigatorProvider = navigatorProvider;
    }

    public static MembersInjector<RoutesFilterFragment> create(
            Provider<RouteFilterPresenter> routeFilterPresenterProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<Navigator> navigatorProvider) {
        return new RoutesFilterFragment_MembersInjector(
                routeFilterPresenterProvider, unitPreferenceProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(RoutesFilterFragment instance) {
        // The presenter is injected first, though these assignments do not depend on each other.
        injectMRouteFilterPresenter(instance, mRouteFilterPresenterProvider.get());
        injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMRouteFilterPresenter(
            RoutesFilterFragment instance, RouteFilterPresenter routeFilterPresenter) {
        instance.mRouteFilterPresenter = routeFilterPresenter;
    }

    public static void injectMUnitPreferenceProvider(
            RoutesFilterFragment instance, UnitPreferenceProvider unitPreferenceProvider) {
        instance.mUnitPreferenceProvider = unitPreferenceProvider;
    }

    public static void injectMNavigator(
            RoutesFilterFragment instance, Navigator navigator) {
        instance.mNavigator = navigator;
    }
}
