/*
 * Builds one of two map manager delegates from view models and other dependencies captured at
 * construction. Each constructor stores its arguments in shared fields and fixes kind. The
 * constructor taking a MapsViewModel sets 0, which leads to MapManagerDelegate, and the one taking
 * a DiscoveryViewModel sets 1, which leads to DiscoveryMapManagerDelegate. Several fields hold
 * different types in the two cases, so invoke casts them back according to kind. As a kotlin
 * Function0 it can be passed wherever a no-argument factory is expected, and each invoke returns a
 * new delegate.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.map.screen.MapViewModel;
import uk.co.norralio.model.route.SearchFilter;
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel;

public final class MapManagerProvider implements Function0 {
    // 0 builds the maps screen delegate, anything else the route discovery one
    public final int kind;
    public final MainActivityViewModel mainActivityViewModel;
    public final MapViewModel mapViewModel;
    public final MapControlViewModel mapControlViewModel;
    /**
     * Holds a MapsViewModel when kind is 0 and a DiscoveryViewModel when kind is 1; invoke casts
     * it to the type that matches kind.
     */
    public final ViewModel screenViewModel;
    public final MiniCompassViewModel miniCompassViewModel;
    public final MapOptionsViewModel mapOptionsViewModel;
    public final PinDetailsViewModel pinDetailsViewModel;
    public final SearchViewModel searchViewModel;
    public final LocationSearchViewModel locationSearchViewModel;
    public final PathConditionsViewModel pathConditionsViewModel;
    public final CreateReportViewModel createReportViewModel;
    /**
     * Holds a MapLegendsViewModel when kind is 0 and a FindRoutesFilterViewModel when kind is 1.
     */
    public final ViewModel filterOrLegendsViewModel;
    public final POIMapViewModel poiMapViewModel;
    public final MapSelectorViewModel mapSelectorViewModel;
    public final Navigator navigator;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Holds the Context when kind is 0 and the route discovery package's MapContractState when
     * kind is 1. That state type shares its simple name with this package's MapContractState but
     * is a distinct class.
     */
    public final Object variant;
    /**
     * Holds this package's MapContractState when kind is 0 and a SearchFilter when kind is 1, so
     * its role swaps with variant between the two cases.
     */
    public final Object mapContract;

    /**
     * Constructor for the discovery case. It stores the DiscoveryViewModel,
     * FindRoutesFilterViewModel, discovery MapContractState and SearchFilter in the shared slots
     * and takes no Context.
     */
    public MapManagerProvider(MainActivityViewModel mainActivityViewModel, MapViewModel mapViewModel,
            MapControlViewModel mapControlViewModel, DiscoveryViewModel discoveryViewModel,
            MiniCompassViewModel miniCompassViewModel, MapOptionsViewModel mapOptionsViewModel,
            PinDetailsViewModel pinDetailsViewModel, SearchViewModel searchViewModel,
            LocationSearchViewModel locationSearchViewModel, PathConditionsViewModel pathConditionsViewModel,
            CreateReportViewModel createReportViewModel, FindRoutesFilterViewModel filterViewModel,
            POIMapViewModel poiMapViewModel, MapSelectorViewModel mapSelectorViewModel, Navigator navigator,
            LifecycleOwner lifecycleOwner,
            uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState mapContractState,
            SearchFilter searchFilter) {
        // kind 1 sends invoke to its default branch; the two constructors only ever set 0 or 1.
        kind = 1;
        this.mainActivityViewModel = mainActivityViewModel;
        this.mapViewModel = mapViewModel;
        this.mapControlViewModel = mapControlViewModel;
        this.screenViewModel = discoveryViewModel;
        this.miniCompassViewModel = miniCompassViewModel;
        this.mapOptionsViewModel = mapOptionsViewModel;
        this.pinDetailsViewModel = pinDetailsViewModel;
        this.searchViewModel = searchViewModel;
        this.locationSearchViewModel = locationSearchViewModel;
        this.pathConditionsViewModel = pathConditionsViewModel;
        this.createReportViewModel = createReportViewModel;
        this.filterOrLegendsViewModel = filterViewModel;
        this.poiMapViewModel = poiMapViewModel;
        this.mapSelectorViewModel = mapSelectorViewModel;
        this.navigator = navigator;
        this.lifecycleOwner = lifecycleOwner;
        // Here the state goes into variant and the filter into mapContract. The maps constructor
        // puts its state into mapContract instead, so each branch of invoke must read the slots
        // the way its own constructor filled them.
        this.variant = mapContractState;
        this.mapContract = searchFilter;
    }

    /**
     * Constructor for the maps case. It takes a Context and this package's MapContractState, and
     * stores the MapsViewModel and MapLegendsViewModel in the shared view model slots.
     */
    public MapManagerProvider(MainActivityViewModel mainActivityViewModel, MapsViewModel mapsViewModel,
            MapViewModel mapViewModel, MapControlViewModel mapControlViewModel,
            MiniCompassViewModel miniCompassViewModel, MapOptionsViewModel mapOptionsViewModel,
            PinDetailsViewModel pinDetailsViewModel, SearchViewModel searchViewModel,
            LocationSearchViewModel locationSearchViewModel, PathConditionsViewModel pathConditionsViewModel,
            CreateReportViewModel createReportViewModel, POIMapViewModel poiMapViewModel,
            MapSelectorViewModel mapSelectorViewModel, MapLegendsViewModel mapLegendsViewModel, Navigator navigator,
            Context context, LifecycleOwner lifecycleOwner, MapContractState mapContractState) {
        // kind 0 selects the first branch of invoke, which builds MapManagerDelegate.
        kind = 0;
        this.mainActivityViewModel = mainActivityViewModel;
        this.screenViewModel = mapsViewModel;
        this.mapViewModel = mapViewModel;
        this.mapControlViewModel = mapControlViewModel;
        this.miniCompassViewModel = miniCompassViewModel;
        this.mapOptionsViewModel = mapOptionsViewModel;
        this.pinDetailsViewModel = pinDetailsViewModel;
        this.searchViewModel = searchViewModel;
        this.locationSearchViewModel = locationSearchViewModel;
        this.pathConditionsViewModel = pathConditionsViewModel;
        this.createReportViewModel = createReportViewModel;
        this.poiMapViewModel = poiMapViewModel;
        this.mapSelectorViewModel = mapSelectorViewModel;
        this.filterOrLegendsViewModel = mapLegendsViewModel;
        this.navigator = navigator;
        // The Context is kept in variant, while this package's state goes into mapContract below.
        this.variant = context;
        this.lifecycleOwner = lifecycleOwner;
        this.mapContract = mapContractState;
    }

    /**
     * Dispatches on kind and constructs a new delegate on every call, with nothing cached, so a
     * caller that needs one shared delegate must keep the returned object.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                    // The casts in this branch match what the maps constructor stored, because
                    // kind is final and only that constructor sets 0. A null argument passes
                    // through a cast unchanged.
                    MapContractState state = (MapContractState) this.mapContract;
                    MainActivityViewModel mainActivityViewModel = this.mainActivityViewModel;
                    MapsViewModel viewModel = (MapsViewModel) this.screenViewModel;
                    MapViewModel mapViewModel = this.mapViewModel;
                    MapControlViewModel controlViewModel = this.mapControlViewModel;
                    MiniCompassViewModel compassViewModel = this.miniCompassViewModel;
                    MapOptionsViewModel optionsViewModel = this.mapOptionsViewModel;
                    PinDetailsViewModel pinDetailsViewModel = this.pinDetailsViewModel;
                    SearchViewModel searchViewModel = this.searchViewModel;
                    LocationSearchViewModel locationSearchViewModel = this.locationSearchViewModel;
                    PathConditionsViewModel pathConditionsViewModel = this.pathConditionsViewModel;
                    CreateReportViewModel createReportViewModel = this.createReportViewModel;
                    POIMapViewModel poiMapViewModel = this.poiMapViewModel;
                    MapSelectorViewModel mapSelectorViewModel = this.mapSelectorViewModel;
                    // filterOrLegendsViewModel is a MapLegendsViewModel only in this branch; the
                    // discovery constructor stores a FindRoutesFilterViewModel there.
                    MapLegendsViewModel legendsViewModel = (MapLegendsViewModel) this.filterOrLegendsViewModel;
                    Navigator navigator = this.navigator;

                    // variant carries the Context only in this branch; in the default branch it
                    // holds the discovery state.
                    Context context = (Context) variant;

                    // The arguments follow the same order as the maps constructor's parameters, so
                    // invoke simply defers that constructor call until the delegate is needed.
                    return new MapManagerDelegate(mainActivityViewModel,
                            viewModel,
                            mapViewModel,
                            controlViewModel,
                            compassViewModel,
                            optionsViewModel,
                            pinDetailsViewModel,
                            searchViewModel,
                            locationSearchViewModel,
                            pathConditionsViewModel,
                            createReportViewModel,
                            poiMapViewModel,
                            mapSelectorViewModel,
                            legendsViewModel,
                            navigator,
                            context,
                            lifecycleOwner,
                            state
                    );
                }
            // Reached for kind 1. Reading variant as the discovery state and mapContract as a
            // SearchFilter relies on the discovery constructor having filled both.
            default:
                {
                    // The casts in this branch mirror the discovery constructor: the
                    // DiscoveryViewModel is in screenViewModel and the discovery state is in
                    // variant.
                    DiscoveryViewModel discoveryViewModel = (DiscoveryViewModel) this.screenViewModel;
                    uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState state =
                            (uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState) variant;
                    SearchFilter searchFilter = (SearchFilter) this.mapContract;
                    MainActivityViewModel mainActivityViewModel = this.mainActivityViewModel;
                    MapViewModel mapViewModel = this.mapViewModel;
                    MapControlViewModel controlViewModel = this.mapControlViewModel;
                    MiniCompassViewModel compassViewModel = this.miniCompassViewModel;
                    MapOptionsViewModel optionsViewModel = this.mapOptionsViewModel;
                    PinDetailsViewModel pinDetailsViewModel = this.pinDetailsViewModel;
                    SearchViewModel searchViewModel = this.searchViewModel;
                    LocationSearchViewModel locationSearchViewModel = this.locationSearchViewModel;
                    PathConditionsViewModel pathConditionsViewModel = this.pathConditionsViewModel;
                    CreateReportViewModel createReportViewModel = this.createReportViewModel;
                    FindRoutesFilterViewModel filterViewModel = (FindRoutesFilterViewModel) this.filterOrLegendsViewModel;
                    POIMapViewModel poiMapViewModel = this.poiMapViewModel;
                    MapSelectorViewModel mapSelectorViewModel = this.mapSelectorViewModel;
                    Navigator navigator = this.navigator;
                    LifecycleOwner lifecycleOwner = this.lifecycleOwner;

                    // This delegate takes the discovery view model first and no Context or filter,
                    // with the state last.
                    return new DiscoveryMapManagerDelegate(
                            discoveryViewModel,
                            controlViewModel,
                            searchViewModel,
                            pathConditionsViewModel,
                            navigator,
                            lifecycleOwner,
                            state
                    );
                }
        }
    }
}
