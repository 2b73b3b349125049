/*
 * Captures three zero-argument actions and a changed mask so that a three-action composable can be
 * run again with a Composer and an int. classId 0 routes to recomposeLoginActions and 1 to
 * recomposeLoginOptions, both in LoginScreensKt. Any other value routes to
 * recomposeUserMetadataActions in UserMetadataScreensKt. Every branch passes primary, secondary,
 * tertiary, the stored mask, the composer and the unboxed int, in that order.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreensKt;

// classId selects which captured lambda body this instance runs.
public final class LoginSectionWrapper implements Function2 {
    public final int $changed;
    public final int classId;
    public final Function0 $tertiaryAction;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;

    public LoginSectionWrapper(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed, int classId) {
        this.classId = classId;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$tertiaryAction = tertiaryAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The locals hold the same field values that the other branches read directly, and
                // the call keeps the same argument order.
                int intValue = (Integer) obj2;
                int i = this.$changed;
                Function0 tertiaryAction = this.$tertiaryAction;
                Function0 secondaryAction = this.$secondaryAction;
                Function0 primaryAction = this.$primaryAction;
                return LoginScreensKt.recomposeLoginActions(primaryAction, secondaryAction, tertiaryAction, i, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                // A null second argument fails here during unboxing, before the target is reached.
                int intValue2 = (Integer) obj2;
                return LoginScreensKt.recomposeLoginOptions(this.$primaryAction, this.$secondaryAction, this.$tertiaryAction, this.$changed, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return UserMetadataScreensKt.recomposeUserMetadataActions(this.$primaryAction, this.$secondaryAction, this.$tertiaryAction, this.$changed, composer3, intValue3);
        }
    }
}
