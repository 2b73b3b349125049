/*
 * Captures all the arguments of the value-based slider, including its thumb and track lambdas, so
 * that invoke can run it again with a given Composer. Three int fields travel with the call. The
 * first changed-flags word gets bit 0 added, the second is only adjusted by the runtime, and the
 * default flags pass through unchanged. Each of these is read from the value saved at
 * construction, not from the number invoke receives.
 */
package ui.compose.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

import uk.co.norralio.material.compose.slider.SliderComponentsKt;

// Recomposes the value-based slider with the captured arguments.
public final class SliderOptionsLambda implements Function2 {
    public final boolean enabled;
    public final SliderColors colors;
    /**
     * Second changed-flags word, for the parameters beyond what the first word covers; it is
     * adjusted in invoke but gets no extra bit.
     */
    public final int otherChangedFlags;
    public final float value;
    public final Function1 onValueChange;
    public final ClosedFloatingPointRange range;
    /**
     * Forwarded as the last argument, unchanged.
     */
    public final int defaultsFlags;
    public final MutableInteractionSource interactionSource;
    public final Function3 thumb;
    public final Modifier modifier;
    public final Function3 track;
    public final int changedFlags;
    /**
     * Number of steps, passed straight after the range and before the colours.
     */
    public final int steps;

    public SliderOptionsLambda(Modifier modifier, boolean enabled, ClosedFloatingPointRange range, int steps, SliderColors colors, float value, Function1 onValueChange, MutableInteractionSource interactionSource, Function3 thumb, Function3 track, int changedFlags, int otherChangedFlags, int defaultsFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.range = range;
        this.steps = steps;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // Only the first flags word gets bit 0; saved flags of 2 become 3 before the runtime
        // adjusts them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Adjusted without OR-ing in 1, unlike the first word.
        int otherChanged = RecomposeScopeImplKt.updateChangedFlags(this.otherChangedFlags);
        // The composer comes after the track lambda and is followed by the two rebuilt flag words
        // and then the default flags, in that order.
        SliderComponentsKt.ValueSlider(this.modifier, this.enabled, this.range, this.steps, this.colors, this.value, this.onValueChange, this.interactionSource, this.thumb, this.track, composer, changed, otherChanged, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
