/*
 * A Function2 for Compose that, given a Composer, calls ProfileContent with the seven values
 * captured at construction, in the order the constructor received them, and returns Unit. There is
 * no branching, so every call renders with the same arguments.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ContentKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection;

public final class ContentSummaryComposable implements Function2 {
    public final Modifier modifier;
    public final ContentSummarySection summary;
    public final boolean enabled;
    public final Function2 trailingContent;
    /**
     * The three actions reach ProfileContent in first, second, third order; swapping fields here
     * swaps which callback each slot receives.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;

    public ContentSummaryComposable(Modifier modifier, ContentSummarySection summary, boolean enabled, Function2 trailingContent, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int constant) {
        this.modifier = modifier;
        this.summary = summary;
        this.enabled = enabled;
        this.trailingContent = trailingContent;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from updateChangedFlags(7) on every call rather than from changedArg.
        int i = RecomposeScopeImplKt.updateChangedFlags(7);
        Function0 firstAction = this.onFirstAction;
        Function0 secondAction = this.onSecondAction;
        Function0 thirdAction = this.onThirdAction;
        ContentKt.ProfileContent(this.modifier, this.summary, this.enabled, this.trailingContent, firstAction, secondAction, thirdAction, composer, i);
        return Unit.INSTANCE;
    }
}
