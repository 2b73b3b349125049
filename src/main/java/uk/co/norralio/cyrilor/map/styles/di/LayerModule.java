/*
 * Dagger module that supplies map layers. Eight named OsStyle bindings are built from hard-coded
 * style locations and then gathered into one BasemapCatalog. The module also supplies a pin layer,
 * the pin menu controller and the persisted active-style holder. The Web Mercator styles take no
 * dependencies, while the three OSGB leisure styles need the ProjectionService. Each @Named
 * qualifier string is also passed as the id of the style it labels, so qualifier and style id are
 * the same value.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.ActiveStyleImpl;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.PinLayer;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapbox.style.OsgbStyle;
import uk.co.norralio.cyrilor.mapbox.style.WebMercatorStyle;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

@Module
public class LayerModule {
    public static final String STANDARD = "standard";
    public static final String AERIAL = "aerial";
    public static final String LEISURE = "leisure";
    public static final String PAPER_MAP = "paper_map";
    public static final String LEISURE_25K = "leisure_25k";
    public static final String LEISURE_50K = "leisure_50k";
    public static final String NIGHT = "night";
    public static final String GREENSPACE = "greenspace";
    public static final String OFFROAD_ROUTING = "offroad_routing";
    // Basemaps

    @Provides
    @Singleton
    BasemapCatalog provideBasemapCatalog(@Named(STANDARD) OsStyle standardStyle,
                                         @Named(AERIAL) OsStyle aerialStyle,
                                         @Named(LEISURE) OsStyle leisureStyle,
                                         @Named(LEISURE_25K) OsStyle leisure25kStyle,
                                         @Named(LEISURE_50K) OsStyle leisure50kStyle,
                                         @Named(NIGHT) OsStyle nightStyle,
                                         @Named(GREENSPACE) OsStyle greenspaceStyle,
                                         @Named(OFFROAD_ROUTING) OsStyle offroadRoutingStyle) {
        // Built once per component because of @Singleton, so the catalog keeps the style instances
        // it received at creation, even though most style bindings are unscoped. All arguments
        // share the type OsStyle, so a swapped position would compile and put the wrong style in a
        // slot.
        return new BasemapCatalog(standardStyle, aerialStyle, leisureStyle,
                leisure25kStyle, leisure50kStyle,
                nightStyle, greenspaceStyle, offroadRoutingStyle);
    }

    // Other layers

    @Provides
    PinLayer providerPinLayer() {
        // Unscoped, so every injection point gets a fresh PinLayer.
        return new PinLayer();
    }

    @Provides
    @Singleton
    PinMenuController providePinMenuController(AccountService accountService,
                                               ProjectionService projectionService,
                                               RouteDraftService routeDraftService,
                                               Navigator navigator) {
        // Singleton, so all users share one controller built from these four services.
        return new PinMenuController(accountService, projectionService, routeDraftService, navigator);
    }

    @Provides
    ActiveStyle providerActiveLayer(Context context) {
        // Unscoped, so each injection builds a new ActiveStyleImpl. All of them share one
        // preference key, and only the first construction seeds STANDARD.
        return new ActiveStyleImpl(context, STANDARD);
    }

    // --- Following are hard coded layer urls and names --- //

    @Provides
    @Named(STANDARD)
    OsStyle provideStandardStyle() {
        return new WebMercatorStyle(STANDARD,
                "https://map-styles.example/436e6c07f13fb52382c115e56e79b572/MapStyles/OSMapStyleStandard.json",
                "asset://styles/OSMapStyleStandard.json",
                "Standard Map",
                4.3, 16.0,
                true,
                true);
    }

    @Provides
    @Named(GREENSPACE)
    OsStyle provideGreenspaceStyle() {
        return new WebMercatorStyle(GREENSPACE,
                "https://map-styles.example/436e6c07f13fb52382c115e56e79b572/MapStyles/OSMapStyleGreenspace.json",
                "asset://styles/OSMapStyleGreenspace.json",
                "Greenspaces Map",
                4.3, 16.0,
                true,
                true);
    }

    @Provides
    @Named(AERIAL)
    OsStyle provideAerialStyle() {
        // Differs from the standard style in its remote host, its second number (18.0 rather than
        // 16.0) and its first flag (false).
        return new WebMercatorStyle(AERIAL,
                "https://aerial-config.example/aerial.json",
                "asset://styles/OSMapStyleAerial.json",
                "Aerial Map",
                4.3, 18.0,
                false,
                true);
    }

    @Singleton
    @Provides
    @Named(LEISURE)
    OsStyle provideLeisureStyle(ProjectionService projectionService) {
        return new OsgbStyle(LEISURE,
                "https://map-styles.example/fd65fa65faf433afsafas85645faaafp/MapStyles/OSMapStyleLeisure.json",
                "https://map-styles.example/fd65fa65faf433afsafas85645faaafp/MapStyles/OSMapStyleLeisure.json",
                "Leisure Map",
                4.3, 16.0,
                false,
                true,
                projectionService);
    }

    @Singleton
    @Provides
    @Named(LEISURE_25K)
    OsStyle provideLeisure25kStyle(ProjectionService projectionService) {
        // Both location slots point at the same bundled asset. The label repeats LEISURE's, so the
        // label alone does not tell these styles apart.
        return new OsgbStyle(LEISURE_25K,
        "asset://styles/leisure_1_25.json",
        "asset://styles/leisure_1_25.json",
        "Leisure Map",
        4.3, 16.0,
        false,
        true,
        projectionService);
    }

    @Singleton
    @Provides
    @Named(LEISURE_50K)
    OsStyle provideLeisure50kStyle(ProjectionService projectionService) {
        // Same shape as LEISURE_25K, but using the leisure_1_50 asset.
        return new OsgbStyle(LEISURE_50K,
        "asset://styles/leisure_1_50.json",
        "asset://styles/leisure_1_50.json",
        "Leisure Map",
        4.3, 16.0,
        false,
        true,
        projectionService);
    }

    @Provides
    @Named(NIGHT)
    OsStyle provideNightStyle() {
        // Its second number is 15.0, lower than the 16.0 used by most other styles here.
        return new WebMercatorStyle(NIGHT,
                "https://map-styles.example/436e6c07f13fb52382c115e56e79b572/MapStyles/OSMapStyleNight.json",
                "asset://styles/OSMapStyleNight.json",
                "Night Map",
             4.3, 15.0,
             true,
             true);
    }

    @Provides
    @Named(OFFROAD_ROUTING)
    OsStyle provideOffroadStyle() {
        return new WebMercatorStyle(OFFROAD_ROUTING,
                "https://map-styles.example/436e6c07f13fb52382c115e56e79b572/MapStyles/OSMapStyleOffroadRouting.json",
                "asset://styles/OSMapStyleOffroadRouting.json",
                "Offroad Routing Map",
                4.3, 16.0,
                true,
                true);
    }
}
