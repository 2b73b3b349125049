/*
 * Use case that answers whether a coordinate lies inside the UK bounds or the Northern Ireland
 * bounds. execute returns the answer as a boxed Boolean without suspending.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.domain;

import kotlin.coroutines.Continuation;

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase;
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.bounds.BoundsRepositoryExtensions;
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.config.country.NorthernIreland;
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.config.country.UK;
import uk.co.norralio.model.map.Coordinates;

public final class IsGridReferenceSupportedUseCase implements ParametrizedUseCase {
    public static abstract class Params {
        public abstract Coordinates getCoordinates();
    }

    @Override
    public final Object invoke(Object params, Continuation continuation) {
        // The untyped argument is cast to Params before it reaches the interface's default invoke,
        // so any other argument type throws ClassCastException.
        return ParametrizedUseCase.DefaultImpls.invoke(this, (Params) params, continuation);
    }

    @Override
    public final Object execute(Object params, Continuation continuation) {
        Coordinates coordinates = ((Params) params).getCoordinates();
        BoundsRepositoryExtensions boundsRepositoryExtensions = BoundsRepositoryExtensions.INSTANCE;
        // The non-short-circuit | evaluates both bounds checks every time. A point inside only the
        // Northern Ireland bounds still yields true.
        return Boolean.valueOf(boundsRepositoryExtensions.containsCoordinates(UK.INSTANCE.getBounds(), coordinates) | boundsRepositoryExtensions.containsCoordinates(NorthernIreland.INSTANCE.getBounds(), coordinates));
    }
}
