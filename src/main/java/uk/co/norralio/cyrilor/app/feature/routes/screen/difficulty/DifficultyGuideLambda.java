/*
 * Replays one of two difficulty guide composables when Compose invokes it. Kind 0 calls
 * DifficultyGuideHeader with onClick cast to Function0, and any other kind calls DifficultyItem
 * with onClick cast to Difficulty.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Difficulty;

public final class DifficultyGuideLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int kind;
    /**
     * Holds a Function0 when kind is 0 and a Difficulty otherwise. A mismatched type fails the
     * cast in invoke.
     */
    public final Object onClick;

    /**
     * The changed argument is not kept, and both branches build their flags from 1.
     */
    public DifficultyGuideLambda(Object obj, int changed, int kind) {
        this.kind = kind;
        this.onClick = obj;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int $changed;
        int i;
        Composer $composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                i = 1;
                $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                DifficultyGuideBottomSheetContentKt.DifficultyGuideHeader((Function0) this.onClick, $composer, $changed);
                return Unit.INSTANCE;
            default:
                i = 1;
                $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                DifficultyGuideBottomSheetContentKt.DifficultyItem((Difficulty) this.onClick, $composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
