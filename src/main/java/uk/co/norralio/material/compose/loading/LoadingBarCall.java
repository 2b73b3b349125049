package uk.co.norralio.material.compose.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import uk.co.norralio.material.compose.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition block that calls LoadingComponentsKt.LoadingBar again with the same arguments.
 */
public final class LoadingBarCall implements Function2 {

    public final Modifier modifier;
    public final int count;
    public final float height;
    public final long color;
    public final float progress;
    public final LoadingDefaults$Setups$AnimationSetup animationSetup;
    public final int flags;

    /**
     * The changed argument is not stored. flags (the defaults mask of the first call) is kept.
     */
    public LoadingBarCall(Modifier modifier, int count, float height, long color, float progress, LoadingDefaults$Setups$AnimationSetup animationSetup, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.height = height;
        this.color = color;
        this.progress = progress;
        this.animationSetup = animationSetup;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Only the constant 1 goes to RecomposeScopeImplKt.updateChangedFlags here, so no stored
        // change bits are passed on. LoadingComponentsCall differs by ORing in its stored flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LoadingDefaults$Setups$AnimationSetup animationSetup = this.animationSetup;
        ComposeInterop.loadingBar(modifier, count, height, color, progress, animationSetup, composer, changed);
        return Unit.INSTANCE;
    }
}
