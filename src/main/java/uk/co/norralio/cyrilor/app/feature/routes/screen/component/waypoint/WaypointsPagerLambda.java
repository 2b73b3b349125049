/*
 * Calls WaypointPage again with every argument captured from the first call each time it is
 * invoked, so that page can be composed anew on its own. The Composer given to invoke is
 * forwarded, while the changed Integer is unboxed and its value not used.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.map.Coordinates;
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem;

public final class WaypointsPagerLambda implements Function2 {
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    public final Coordinates coordinates;
    public final CoordinateSystem coordinateSystem;
    public final String label;
    public final Function0 onClick;
    public final Function1 onChange;
    public final float fraction;
    /**
     * Stored flags from the first call; each invocation sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this value goes straight through as WaypointPage's last argument, with
     * no bit changes and no updateChangedFlags.
     */
    public final int flags;

    public WaypointsPagerLambda(Modifier arg1, String arg2, String arg3, Coordinates arg4, CoordinateSystem arg5, String arg6, Function0 arg7, Function1 arg8, float arg9, int arg10, int arg11) {
        modifier = arg1;
        primaryText = arg2;
        secondaryText = arg3;
        coordinates = arg4;
        coordinateSystem = arg5;
        label = arg6;
        onClick = arg7;
        onChange = arg8;
        fraction = arg9;
        changedFlags = arg10;
        flags = arg11;
    }

    @Override
    public final Object invoke(Object arg_0, Object arg_1) {
        Composer $composer = (Composer) arg_0;
        ((Integer) arg_1).intValue();
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        WaypointsPagerComponentsKt.WaypointPage(modifier, primaryText, secondaryText, coordinates, coordinateSystem, label, onClick, onChange, fraction, $composer, $changed, flags);
        return Unit.INSTANCE;
    }
}
