/*
 * Captures the arguments of the state-based range slider so that invoke can call it again with a
 * fresh Composer. The state, modifier, colours, enabled flag and both float bounds are passed
 * through unchanged. Only the changed flags are rebuilt on each call, from the value saved at
 * construction rather than the one invoke receives.
 */
package ui.compose.lambdas;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.slider.SliderComponentsKt;

// Recomposes the state-based range slider with the captured arguments.
public final class RangeSliderComposableLambda implements Function2 {
    public final SliderColors colors;
    public final float endValue;
    public final boolean enabled;
    /**
     * Passed as the fifth argument and endValue as the sixth, in the same order the constructor
     * takes them.
     */
    public final float startValue;
    /**
     * The caller's changed flags at construction; invoke adds bit 0 to them.
     */
    public final int changedFlags;
    public final Modifier.Companion modifier;
    public final RangeSliderState state;

    public RangeSliderComposableLambda(RangeSliderState state, Modifier.Companion modifier, SliderColors colors, boolean enabled, float startValue, float endValue, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // ORs bit 0 into the saved flags before the runtime adjusts them; saved flags of 4 become
        // 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float startValue = this.startValue;
        float endValue = this.endValue;
        // The floats are copied into locals first, and the call passes them in the same
        // start-then-end order.
        SliderComponentsKt.StateRangeSlider(this.state, this.modifier, this.colors, this.enabled, startValue, endValue, composer, changed);
        return Unit.INSTANCE;
    }
}
