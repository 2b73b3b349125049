/*
 * Calls LargeRouteCard again with the exact arguments captured at construction each time it is
 * invoked with a Composer, so the card can be composed anew without its caller. The boxed changed
 * Integer passed to invoke is unboxed but its value is not used; the stored changedFlags drive the
 * call instead. Every invocation returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

public final class RouteCardContentLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final Appearance.Large appearance;
    public final RouteListItemDetails details;
    public final boolean highlighted;
    public final AsyncImagePainter primaryPainter;
    public final AsyncImagePainter secondaryPainter;
    public final Function2 onAction;
    public final Function0 onClick;
    /**
     * Changed-flags bitmask from the first call, reused on every invocation rather than the
     * Integer handed to invoke.
     */
    public final int changedFlags;

    public RouteCardContentLambda(Modifier arg1, Shape arg2, CardColors arg3, CardElevation arg4, BorderStroke arg5, Appearance.Large arg6, RouteListItemDetails arg7, boolean arg8, AsyncImagePainter arg9, AsyncImagePainter arg10, Function2 arg11, Function0 arg12, int arg13) {
        modifier = arg1;
        shape = arg2;
        colors = arg3;
        elevation = arg4;
        border = arg5;
        appearance = arg6;
        details = arg7;
        highlighted = arg8;
        primaryPainter = arg9;
        secondaryPainter = arg10;
        onAction = arg11;
        onClick = arg12;
        changedFlags = arg13;
    }

    @Override
    public final Object invoke(Object $composer_param, Object $changed) {
        Composer $composer = (Composer) $composer_param;
        ((Integer) $changed).intValue();
        // Sets bit 0 of the stored flags and lets the Compose runtime's updateChangedFlags adjust
        // the result before LargeRouteCard gets it; stored flags of 6 become 6 | 1 = 7 before that
        // adjustment.
        final int $changed_1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RouteCardComponentsKt.LargeRouteCard(modifier, shape, colors, elevation, border, appearance, details, highlighted, primaryPainter, secondaryPainter, onAction, onClick, $composer, $changed_1);
        return Unit.INSTANCE;
    }
}
