/*
 * One Function0 class serves two click actions, chosen by kind. Kind 0 navigates back through the
 * Navigator held in target, and any other kind runs target as a callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;

public final class DifficultyGuideAction implements Function0 {
    public final int kind;
    /**
     * The runtime type of target must match kind: a Navigator for kind 0 and a Function0
     * otherwise. A mismatch fails the cast in invoke.
     */
    public final Object target;

    public DifficultyGuideAction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DifficultyGuideScreenKt$DifficultyGuideScreen$1.navigateBack((Navigator) this.target);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
