/*
 * Maps a numeric input, read as a double, to a default fly-through speed using three bands, and
 * offers that mapping through the suspendable parametrized use-case contract.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain;

import kotlin.coroutines.Continuation;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.FlyThroughSpeed;
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase;

public final class GetFlyThroughDefaultSpeedUseCase implements ParametrizedUseCase {
    public GetFlyThroughDefaultSpeedUseCase() {
    }

    @Override
    public final Object execute(Object value, Continuation continuation) {
        double doubleValue = ((Number) value).doubleValue();
        // Both bounds are exclusive. 2500 gives NORMAL, exactly 2000 gives VERY_SLOW, 600 gives
        // VERY_SLOW, and 500 or less, including zero or negative values, gives SLOWEST.
        return doubleValue > 2000.0d ? FlyThroughSpeed.NORMAL : doubleValue > 500.0d ? FlyThroughSpeed.VERY_SLOW : FlyThroughSpeed.SLOWEST;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        // The argument is unboxed before it is passed to the interface's default invoke, so a
        // non-Number input fails the cast here.
        return ParametrizedUseCase.DefaultImpls.invoke(this, ((Number) value).doubleValue(), continuation);
    }
}
