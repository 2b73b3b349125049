/*
 * Wraps a no-argument callback and runs it in one of several ways chosen by variant. Variants 0 to
 * 15 call action directly and return Unit; 16 to 19 hand action to helpers in
 * VerificationScreensKt and 20 and 21 to p.a and s.a, returning whatever those give back; every
 * other value runs action only when it is non-null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint;

import com.braze.p;
import com.braze.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.verification.VerificationScreensKt;

public final class VerificationNavigationCallback implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * The variant is fixed for the object's lifetime, so one instance always takes the same
     * branch.
     */
    public VerificationNavigationCallback(int i, Function0 function0) {
        variant = i;
        action = function0;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 15 call action without a null check and throw NullPointerException on a null
        // action, whereas the default branch tolerates null.
        switch (variant) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                // The helper's return value is passed back as this callback's result instead of
                // Unit, so callers see whatever VerificationScreensKt returns.
                return VerificationScreensKt.invokeConfirmAction(action);
            }
            case 17: {
                return VerificationScreensKt.invokeCancelAction(action);
            }
            case 18: {
                return VerificationScreensKt.invokeDismissAction(action);
            }
            case 19: {
                return VerificationScreensKt.invokeBackAction(action);
            }
            case 20: {
                return p.a(action);
            }
            case 21: {
                return s.a(action);
            }
            default: {
                // Reached for 22 and above and for negative variants; a null action makes this a
                // no-op that still returns Unit.
                final Function0 it = action;
                if (it != null) {
                    it.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
