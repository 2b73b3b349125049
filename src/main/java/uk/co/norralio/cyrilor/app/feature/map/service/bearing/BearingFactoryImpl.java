/*
 * Returns a transformed bearing only while a leisure map style is active. It reads the current
 * style from the provider and hands the coordinates to LeisureMapBearingCalculator. For any other
 * style, or when no style is set, it logs at debug level and returns null.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.bearing;

import timber.log.Timber;

import uk.co.norralio.model.map.Coordinates;
import uk.co.norralio.model.map.MapType;
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl;

public final class BearingFactoryImpl implements BearingFactory {
    public final ActiveStyleProvider styleProvider;
    public final LeisureMapBearingCalculator bearingCalculator;

    public BearingFactoryImpl(ActiveStyleProvider activeStyleProvider, LeisureMapBearingCalculator corrector) {
        this.styleProvider = activeStyleProvider;
        this.bearingCalculator = corrector;
    }

    @Override
    public final Double calculateBearing(Coordinates position) {
        // The provider is downcast to ActiveStyleProviderImpl, so any other ActiveStyleProvider
        // implementation makes this line throw ClassCastException.
        ActiveStyleProviderImpl providerImpl = (ActiveStyleProviderImpl) styleProvider;
        MapStyle mapStyle = providerImpl.getActiveStyle().getValue();
        // With no active style the type is null, which matches none of the three leisure types and
        // ends in the null return.
        MapType mapType = mapStyle != null ? mapStyle.getType() : null;
        // Only leisure maps need their bearing transformed
        if (mapType == MapType.LEISURE || mapType == MapType.LEISURE_25K || mapType == MapType.LEISURE_50K) {
            return bearingCalculator.calculate(position);
        }

        Timber.Forest.d("Currently selected map type does not need bearing transformation", new Object[0]);
        // null tells the caller that no transformation applies to the current map.
        return null;
    }
}
