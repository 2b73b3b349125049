/*
 * Wraps one of two composable calls as a Function2 taking a Composer and an Integer, chosen by
 * classId. When classId is 0, it calls StatusBarIconsColors with recomputed change flags and
 * returns Unit. Any other classId calls pinsScreenContent and returns its result.
 */
package uk.co.norralio.material.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsScreenKt;

public final class ThemeComposableLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int classId;

    public final boolean $showOverlayElements$inlined;

    public final int $changed$inlined;

    public ThemeComposableLambda(boolean showOverlayElements, int changed, int classId) {
        this.classId = classId;
        this.$showOverlayElements$inlined = showOverlayElements;
        this.$changed$inlined = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (id) {
            case 0:
                // The Integer is only unboxed here, so a null argument throws before the call; the
                // change flags come from $changed$inlined instead.
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed$inlined | 1);
                StatusBarIconsColorsKt.StatusBarIconsColors(this.$showOverlayElements$inlined, composer, flags);
                return Unit.INSTANCE;
            default:
                // In this branch, the passed Integer becomes the change flags, and
                // $changed$inlined is passed as an ordinary argument.
                int changedFlags = num.intValue();
                return PinsScreenKt.pinsScreenContent(this.$showOverlayElements$inlined, this.$changed$inlined, composer, changedFlags);
        }
    }
}
