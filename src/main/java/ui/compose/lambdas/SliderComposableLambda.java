/*
 * Captures the arguments of the state-based single slider and calls it again on each invoke with
 * the Composer it receives. Two separate int fields are kept: the changed flags, which are rebuilt
 * on every call, and the default flags, which pass through untouched as the last argument.
 */
package ui.compose.lambdas;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.slider.SliderComponentsKt;

// Recomposes the state-based slider with the captured arguments.
public final class SliderComposableLambda implements Function2 {
    public final SliderColors colors;
    /**
     * Forwarded unchanged as the final argument, after the rebuilt changed flags.
     */
    public final int defaultsFlags;
    public final boolean enabled;
    /**
     * Saved changed flags; only these receive bit 0 in invoke.
     */
    public final int changedFlags;
    public final float maxValue;
    public final Modifier.Companion modifier;
    public final float minValue;
    public final SliderState state;

    public SliderComposableLambda(SliderState state, Modifier.Companion modifier, SliderColors colors, boolean enabled, float minValue, float maxValue, int changedFlags, int defaultsFlags) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // ORs bit 0 into the saved flags; saved flags of 0 become 1 before the runtime adjusts
        // them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order matters: the Composer comes before the changed flags, and the default
        // flags come last.
        SliderComponentsKt.StateSlider(this.state, this.modifier, this.colors, this.enabled, this.minValue, this.maxValue, composer, changed, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
