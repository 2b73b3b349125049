/*
 * Replays one of two progress indicator calls with a stored stroke width, modifier, two colors, a
 * step count and flags. Which call runs depends only on which constructor built the object. The
 * float-first constructor selects kind 1 and ProgressIndicatorKt.b, and the Modifier-first one
 * selects kind 0 and ProgressComponentsKt.ProgressIndicator. Both branches pass their arguments in
 * the same order and return Unit.
 */
package app.progress.components;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.progress.ProgressComponentsKt;

public final class ProgressComposableFunction implements Function2 {
    public final int kind;
    public final float strokeWidth;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int steps;
    public final int changed;

    /**
     * Overload resolution picks this constructor when the float comes first, so swapping the first
     * two arguments at a call site switches which indicator function is called.
     */
    public ProgressComposableFunction(float strokeWidth, Modifier modifier, long color, long trackColor, int steps, int changed) {
        kind = 1;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.steps = steps;
        this.changed = changed;
    }

    public ProgressComposableFunction(Modifier modifier, float strokeWidth, long color, long trackColor, int steps, int changed) {
        kind = 0;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.trackColor = trackColor;
        this.steps = steps;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Bit 0 of the stored flags is set before normalising, so a stored 2 becomes 3.
                // The Integer is only checked for null.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                long trackColor = this.trackColor;
                int steps = this.steps;
                Modifier modifier1 = modifier;
                ProgressComponentsKt.ProgressIndicator(this.strokeWidth, steps, updated, color, trackColor, composer, modifier1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Same flag handling as kind 0; only the target function differs.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                long trackColor = this.trackColor;
                int steps = this.steps;
                float strokeWidth = this.strokeWidth;
                Modifier modifier1 = modifier;
                ProgressIndicatorKt.b(strokeWidth, steps, updated, color, trackColor, composer, modifier1);
                return Unit.INSTANCE;
            }
        }
    }
}
