/*
 * Builds ElevationMPLineChartPresenter instances for Dagger from four providers. The constructor
 * and create only store the providers. get fetches one value from each, in the order of the
 * presenter's constructor, and passes them to newInstance, which calls the presenter's injected
 * constructor. Because get asks the providers again on every call, whether two presenters share a
 * dependency depends on how those providers are bound.
 */
package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class ElevationMPLineChartPresenter_Factory
        implements Factory<ElevationMPLineChartPresenter> {

    private final Provider<RouteElevationService> routeElevationServiceProvider;

    private final Provider<ComposedScheduler> schedulerProvider;

    private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

    private final Provider<NetworkService> networkServiceProvider;

    public ElevationMPLineChartPresenter_Factory(
            Provider<RouteElevationService> routeElevationServiceProvider,
            Provider<ComposedScheduler> schedulerProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<NetworkService> networkServiceProvider) {

        this.routeElevationServiceProvider = routeElevationServiceProvider;

        this.schedulerProvider = schedulerProvider;

        this.unitPreferenceProvider = unitPreferenceProvider;

        this.networkServiceProvider = networkServiceProvider;
    }

    /**
     * Constructs a new presenter on every call; the presenter's constructor throws
     * NullPointerException through checkNotNull if any provider returns null.
     */
    @Override
    public ElevationMPLineChartPresenter get() {

        return newInstance(
                routeElevationServiceProvider.get(),
                schedulerProvider.get(),
                unitPreferenceProvider.get(),
                networkServiceProvider.get());
    }

    /**
     * Same as calling the constructor; kept static so callers need no factory instance to get one.
     */
    public static ElevationMPLineChartPresenter_Factory create(
            Provider<RouteElevationService> routeElevationServiceProvider,
            Provider<ComposedScheduler> schedulerProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<NetworkService> networkServiceProvider) {

        return new ElevationMPLineChartPresenter_Factory(
                routeElevationServiceProvider,
                schedulerProvider,
                unitPreferenceProvider,
                networkServiceProvider);
    }

    /**
     * Lets a caller that already holds all four dependencies build a presenter without any
     * providers.
     */
    public static ElevationMPLineChartPresenter newInstance(
            RouteElevationService routeElevationService,
            ComposedScheduler composedScheduler,
            UnitPreferenceProvider unitPreferenceProvider,
            NetworkService networkService) {

        return new ElevationMPLineChartPresenter(
                routeElevationService, composedScheduler, unitPreferenceProvider, networkService);
    }
}
