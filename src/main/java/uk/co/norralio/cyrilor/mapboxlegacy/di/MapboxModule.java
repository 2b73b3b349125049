/*
 * Dagger module that supplies map-wide objects: one shared OfflineManager, one fixed bounding box,
 * and the OsStyle that matches the currently chosen layer.
 */
package uk.co.norralio.cyrilor.mapboxlegacy.di;

import android.content.Context;

import com.esri.core.geometry.Envelope;
import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapbox.style.StyleFactory;

@dagger.Module
public class MapboxModule {

    /**
     * Longitude/latitude box given as min x, min y, max x, max y; providesUkBounds returns this
     * same instance every time, so callers must not change it.
     */
    public static final Envelope GB_BOUNDS = new Envelope(
            -7.555904, 49.766133,
            3.633984, 61.464083);

    @Provides
    @Singleton
    OfflineManager provideOfflineManager(Context appContext) {
        return OfflineManager.getInstance(appContext);
    }

    @Provides
    @Singleton
    Envelope providesUkBounds() {
        return GB_BOUNDS;
    }

    /**
     * Unscoped, so each injection reads the layer name again and may return a different style; all
     * eight candidate styles are obtained before StyleFactory picks one.
     */
    @Provides
    OsStyle provideActiveStyle(ActiveStyle layer,
                               @Named("standard") OsStyle standard,
                               @Named("night") OsStyle night,
                               @Named("aerial") OsStyle aerial,
                               @Named("greenspace") OsStyle greenspace,
                               @Named("leisure") OsStyle leisure,
                               @Named("leisure_25k") OsStyle leisure25k,
                               @Named("leisure_50k") OsStyle leisure50k,
                               @Named("offroad_routing") OsStyle offroad_routing) {
        return StyleFactory.Companion.createFromLayerName(layer.getStyle(),
                standard, night, aerial, greenspace, leisure, leisure25k,
                leisure50k, offroad_routing);
    }
}
