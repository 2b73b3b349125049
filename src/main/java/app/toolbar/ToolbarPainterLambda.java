/*
 * Captures seven values plus two flag words for one toolbar composable that takes a Painter, and
 * replays that call on invoke with the supplied Composer.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;

public final class ToolbarPainterLambda implements Function2 {
    public ToolbarPainterLambda(Modifier modifier, float horizontal, float vertical, boolean tint, Painter poster, String onClick, Function0 anotherFunction, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.tint = tint;
        this.poster = poster;
        this.onClick = onClick;
        this.anotherFunction = anotherFunction;
        // changedFlags has its lowest bit set and is passed through updateChangedFlags, so 0
        // becomes 1; changedFlags2 is forwarded raw as the last argument.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final boolean tint;
    public final Painter poster;
    public final String onClick;
    public final Function0 anotherFunction;
    public final int changedFlags;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything but a Composer here throws ClassCastException, and a null second argument
        // throws NullPointerException on the unboxing below, whose value is dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.f(this.modifier, this.horizontal, this.vertical, this.tint, this.poster, this.onClick, this.anotherFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        // Any result of the call is discarded; callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
