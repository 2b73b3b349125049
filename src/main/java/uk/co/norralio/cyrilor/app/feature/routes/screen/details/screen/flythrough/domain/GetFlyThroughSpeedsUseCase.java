/*
 * Returns the FlyThroughSpeed.speeds value through a synchronous use case that takes no arguments,
 * and invoke forwards to the interface's default implementation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.domain;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.FlyThroughSpeed;
import uk.co.norralio.cyrilor.wearcommon.core.domain.SynchronizedUseCase;

public final class GetFlyThroughSpeedsUseCase implements SynchronizedUseCase {
    public GetFlyThroughSpeedsUseCase() {
    }

    @Override
    public final Object execute() {
        // Every call returns the same static field value.
        return FlyThroughSpeed.speeds;
    }

    @Override
    public final Object invoke() {
        return SynchronizedUseCase.DefaultImpls.invoke(this);
    }
}
