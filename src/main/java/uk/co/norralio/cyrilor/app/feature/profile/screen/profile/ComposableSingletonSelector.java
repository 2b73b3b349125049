/*
 * Forwards a no-argument call to one of nine parameterless actions, chosen by kind.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSelector implements Function0 {
    // selects which singleton action this instance forwards to
    public final int kind;

    @Override
    public final Object invoke() {
        // The mapping is not in numeric order: kind 1 calls ignoreEighthAction and kind 4 calls
        // ignoreSecondAction, so check this table before renumbering.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreFirstAction();
            case 1:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreEighthAction();
            case 2:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreFifthAction();
            case 3:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreSixthAction();
            case 4:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreSecondAction();
            case 5:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreThirdAction();
            case 6:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreSeventhAction();
            case 7:
                return ComposableSingletons$UserProfileScreenKt$1.ignoreFourthAction();
            // Every kind outside 0–7, negatives included, goes to ignoreAction on a different
            // singleton holder.
            default:
                return ComposableSingletons$UserProfileScreenKt$lambda$693480759$1.ignoreAction();
        }
    }

    /**
     * kind is stored without checks, and an out-of-range value falls to the default branch.
     */
    public ComposableSingletonSelector(int kind) {
        this.kind = kind;
    }
}
