/*
 * Stores the arguments for one ExpandableSection call and replays them each time Compose invokes
 * this with a composer, so the section can be recomposed by itself. The modifier, state, padding,
 * colour, title, click handler and content are all passed through unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DifficultyGuideContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final long color;
    public final Modifier.Companion modifier;
    public final float padding;
    public final MutableState state;
    public final String title;
    public final Function0<Unit> onClick;

    /**
     * The changed argument is accepted but not stored, because restarts use a fixed flag value
     * instead.
     */
    public DifficultyGuideContentLambda(Modifier.Companion modifier, MutableState state, float padding, long color, String title, Function0<Unit> onClick, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.color = color;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The constant passed through updateChangedFlags replaces both the constructor's and the
        // incoming changed values, so every restart uses the same flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1769521);
        DifficultyGuideBottomSheetContentKt.ExpandableSection(this.modifier, this.state, this.padding, this.color, this.title, this.onClick, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
