/*
 * Replays a window-size-class composable when its recompose scope restarts. Kind 0 re-invokes the
 * width-based variant and any other kind the height-based one, each with the two captured content
 * lambdas. The stored changed flags get the low force bit and pass through updateChangedFlags,
 * while changedDefault is forwarded unchanged.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.WindowAwareKtKt;

/**
 * Recomposition callback for the window-aware composables; {@code kind} selects which one is re-invoked.
 */
public final class WindowAwareContent implements Function2 {

    /**
     * Zero selects the width branch, and every non-zero value falls to the height branch.
     */
    public final int kind;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl secondaryContent;
    public final int changed;
    /**
     * Forwarded without modification as the last argument of either call.
     */
    public final int changedDefault;

    public WindowAwareContent(
            ComposableLambdaImpl content,
            ComposableLambdaImpl secondaryContent,
            int changed,
            int changedDefault,
            int kind) {
        this.kind = kind;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int _kind = kind;
        Composer it = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The getClass call on the cast flagsArg only checks it: a null or non-Integer argument
        // throws. Its value is never used, because both branches build their flags from the stored
        // fields.
        switch (_kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposableLambdaImpl secondaryContent = this.secondaryContent;
                    ComposableLambdaImpl content = this.content;
                    int changedDefault = this.changedDefault;
                    // content and secondaryContent are passed as Function2 in that order. Example:
                    // a stored changed of 0 reaches updateChangedFlags as 1.
                    WindowAwareKtKt.ContentForWidthSizeClass(
                            (Function2) content,
                            (Function2) secondaryContent,
                            it,
                            changed,
                            changedDefault
                    );
                    return Unit.INSTANCE;
                }


            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposableLambdaImpl secondaryContent = this.secondaryContent;
                    ComposableLambdaImpl content = this.content;
                    int changedDefault = this.changedDefault;
                    WindowAwareKtKt.ContentForHeightSizeClass((Function2) content, (Function2) secondaryContent, it, changed, changedDefault);
                    return Unit.INSTANCE;
                }
        }
    }
}
