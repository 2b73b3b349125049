/*
 * Moves an ImageSource from one Compose state holder to the other when invoked as a no-argument
 * callback, leaving the source holding null afterwards.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageSourceTransferAction implements Function0 {
    public final MutableState sourceState;
    public final MutableState targetState;

    public ImageSourceTransferAction(MutableState arg1, MutableState arg2) {
        sourceState = arg1;
        targetState = arg2;
    }

    @Override
    public final Object invoke() {
        // Touches RouteCardComponentsKt so that its static state is initialised.
        StaticProvidableCompositionLocal local = RouteCardComponentsKt.LocalRouteCard;
        final MutableState source = sourceState;
        // The value is read before the source is cleared; swapping those steps would hand null to
        // the target. A non-ImageSource value throws ClassCastException here, while null passes
        // the cast and reaches the target.
        final ImageSource imageSource = (ImageSource) source.getValue();
        targetState.setValue(imageSource);
        source.setValue(null);
        return Unit.INSTANCE;
    }
}
