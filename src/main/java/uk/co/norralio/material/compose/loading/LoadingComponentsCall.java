/*
 * Restart block that calls ComposeInterop.loadingSpinner again with the arguments it captured. The
 * constructor copies eight values into final fields. invoke casts its first argument to Composer
 * and passes the fields through in order, with a changed value derived from flags.
 */
package uk.co.norralio.material.compose.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import uk.co.norralio.material.compose.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition block that calls LoadingComponentsKt.LoadingSpinner again with the same arguments.
 */
public final class LoadingComponentsCall implements Function2 {

    public final Modifier modifier;
    public final int count;
    public final long color;
    public final float strokeWidth;
    public final float progress;
    public final float titleInset;
    public final LoadingDefaults$Setups$AnimationSetup animationSetup;
    /**
     * The only field invoke changes before passing it on, by setting bit 0 on it.
     */
    public final int flags;

    public LoadingComponentsCall(Modifier modifier, int count, long color, float strokeWidth, float progress, float titleInset, LoadingDefaults$Setups$AnimationSetup animationSetup, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.titleInset = titleInset;
        this.animationSetup = animationSetup;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is never read.
        Composer composer = (Composer) o;
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags. For
        // example, stored flags 6 go in as 7, and 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The fields go in declaration order, and the composer and derived changed value come
        // last.
        ComposeInterop.loadingSpinner(modifier, count, color, strokeWidth, progress, titleInset, animationSetup, composer, changed);
        return Unit.INSTANCE;
    }
}
