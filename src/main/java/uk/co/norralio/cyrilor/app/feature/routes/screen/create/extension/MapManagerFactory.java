/*
 * Captures every view model and Android handle that a map screen's manager delegate needs, then
 * builds that delegate when invoked as a Function0. Two constructors fill the same loosely typed
 * fields from different screens. The first stores create-route inputs and sets kind 0; the second
 * stores route-details map inputs and sets kind 1. invoke casts the fields back to the types the
 * chosen constructor stored and calls the matching MapManagerDelegate constructor, returning a new
 * delegate on each call. The casts hold only because each constructor sets kind together with the
 * field contents, and every field is final.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.map.screen.MapViewModel;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel;

public final class MapManagerFactory implements Function0 {

    /** 0 builds the create-route delegate, 1 the route-details map delegate. */
    public final int kind;

    /**
     * Holds a CreateRouteViewModel for kind 0 or a RouteDetailsViewModel for kind 1. invoke casts
     * it back according to kind.
     */
    public final ViewModel screenViewModel;

    public final MapViewModel mapViewModel;

    public final MapControlViewModel mapControlViewModel;

    /**
     * Holds a LocationSearchViewModel for kind 0 and a RouteDetailsMapViewModel for kind 1.
     */
    public final ViewModel mapContentViewModel;

    /**
     * Holds a SearchViewModel for kind 0 and a MiniCompassViewModel for kind 1.
     */
    public final ViewModel auxiliaryViewModel;

    public final PathConditionsViewModel pathConditionsViewModel;

    public final CreateReportViewModel createReportViewModel;

    /**
     * Holds a POIMapViewModel for kind 0 and a PinDetailsViewModel for kind 1.
     */
    public final ViewModel poiViewModel;

    public final MapSelectorViewModel mapSelectorViewModel;

    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Typed as Object because the two kinds use MapContractState classes from separate packages.
     * invoke casts it to the class that matches kind.
     */
    public final Object mapContractState;

    /**
     * The argument order matches the create-route delegate constructor called in invoke, so each
     * value goes back in the same position.
     */
    public MapManagerFactory(CreateRouteViewModel createRouteViewModel, MapViewModel mapViewModel, MapControlViewModel mapControlViewModel, LocationSearchViewModel locationSearchViewModel, SearchViewModel searchViewModel, PathConditionsViewModel pathConditionsViewModel, CreateReportViewModel createReportViewModel, POIMapViewModel pOIMapViewModel, MapSelectorViewModel mapSelectorViewModel, Context context, LifecycleOwner lifecycleOwner, MapContractState mapContractState) {
        this.kind = 0;
        this.screenViewModel = createRouteViewModel;
        this.mapViewModel = mapViewModel;
        this.mapControlViewModel = mapControlViewModel;
        this.mapContentViewModel = locationSearchViewModel;
        this.auxiliaryViewModel = searchViewModel;
        this.pathConditionsViewModel = pathConditionsViewModel;
        this.createReportViewModel = createReportViewModel;
        this.poiViewModel = pOIMapViewModel;
        this.mapSelectorViewModel = mapSelectorViewModel;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.mapContractState = mapContractState;
    }

    /**
     * Unlike the first constructor, the pin details view model comes before the path conditions
     * and report view models. It is stored in poiViewModel.
     */
    public MapManagerFactory(RouteDetailsViewModel routeDetailsViewModel, MapViewModel mapViewModel, MapControlViewModel mapControlViewModel, RouteDetailsMapViewModel routeDetailsMapViewModel, MiniCompassViewModel miniCompassViewModel, PinDetailsViewModel pinDetailsViewModel, PathConditionsViewModel pathConditionsViewModel, CreateReportViewModel createReportViewModel, MapSelectorViewModel mapSelectorViewModel, Context context, LifecycleOwner lifecycleOwner, uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapContractState mapContractState) {
        this.kind = 1;
        this.screenViewModel = routeDetailsViewModel;
        this.mapViewModel = mapViewModel;
        this.mapControlViewModel = mapControlViewModel;
        this.mapContentViewModel = routeDetailsMapViewModel;
        this.auxiliaryViewModel = miniCompassViewModel;
        this.poiViewModel = pinDetailsViewModel;
        this.pathConditionsViewModel = pathConditionsViewModel;
        this.createReportViewModel = createReportViewModel;
        this.mapSelectorViewModel = mapSelectorViewModel;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.mapContractState = mapContractState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds a new delegate from the stored references on every call. The factory
                // keeps no reference to the delegates it returns.
                return new MapManagerDelegate((CreateRouteViewModel) this.screenViewModel, this.mapViewModel, this.mapControlViewModel, (LocationSearchViewModel) this.mapContentViewModel, (SearchViewModel) this.auxiliaryViewModel, this.pathConditionsViewModel, this.createReportViewModel, (POIMapViewModel) this.poiViewModel, this.mapSelectorViewModel, this.context, this.lifecycleOwner, (MapContractState) this.mapContractState);
            default:
                // Any kind other than 0 lands here. Because the constructors set only 0 or 1, this
                // branch always builds the route-details map delegate.
                return new uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapManagerDelegate((RouteDetailsViewModel) this.screenViewModel, this.mapViewModel, this.mapControlViewModel, (RouteDetailsMapViewModel) this.mapContentViewModel, (MiniCompassViewModel) this.auxiliaryViewModel, (PinDetailsViewModel) this.poiViewModel, this.pathConditionsViewModel, this.createReportViewModel, this.mapSelectorViewModel, this.context, this.lifecycleOwner, (uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapContractState) this.mapContractState);
        }
    }
}
