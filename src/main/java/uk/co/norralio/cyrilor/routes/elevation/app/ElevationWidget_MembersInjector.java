/*
 * Fills the three dependency fields of an ElevationWidget from Dagger providers. The constructor
 * and create only store the providers, so nothing is fetched until injectMembers runs. That method
 * calls get on each provider in turn and hands each result to a static setter, which assigns the
 * widget's field directly. Because the setters write the fields themselves, those fields in
 * ElevationWidget must be visible to this package.
 */
package uk.co.norralio.cyrilor.routes.elevation.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;

public final class ElevationWidget_MembersInjector
        implements MembersInjector<ElevationWidget> {

    private final Provider<RouteElevationService> mElevationServiceProvider;

    private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

    private final Provider<NetworkService> mNetworkServiceProvider;

    public ElevationWidget_MembersInjector(
            Provider<RouteElevationService> elevationServiceProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<NetworkService> networkServiceProvider) {

        this.mElevationServiceProvider = elevationServiceProvider;

        this.mUnitPreferenceProvider = unitPreferenceProvider;

        this.mNetworkServiceProvider = networkServiceProvider;
    }

    /**
     * Same as calling the constructor, but returns the value typed as a MembersInjector.
     */
    public static MembersInjector<ElevationWidget> create(
            Provider<RouteElevationService> elevationServiceProvider,
            Provider<UnitPreferenceProvider> unitPreferenceProvider,
            Provider<NetworkService> networkServiceProvider) {

        return new ElevationWidget_MembersInjector(
                elevationServiceProvider, unitPreferenceProvider, networkServiceProvider);
    }

    @Override
    public void injectMembers(ElevationWidget instance) {

        // Fetches values in the order elevation service, unit preferences, network service.
        // Whether get builds a new object or returns a shared one depends on how each provider is
        // bound.
        injectMElevationService(instance, mElevationServiceProvider.get());

        injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());

        injectMNetworkService(instance, mNetworkServiceProvider.get());
    }

    /**
     * The static setters let a caller that already holds a value assign it without going through a
     * provider.
     */
    public static void injectMElevationService(
            ElevationWidget instance, RouteElevationService mElevationService) {
        instance.mElevationService = mElevationService;
    }

    public static void injectMUnitPreferenceProvider(
            ElevationWidget instance, UnitPreferenceProvider mUnitPreferenceProvider) {
        instance.mUnitPreferenceProvider = mUnitPreferenceProvider;
    }

    public static void injectMNetworkService(
            ElevationWidget instance, NetworkService mNetworkService) {
        instance.mNetworkService = mNetworkService;
    }
}
