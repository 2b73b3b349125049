/*
 * Wraps a no-argument callback in a Function0 whose behaviour is fixed by an integer kind set once
 * in the constructor. At invoke, the kind chooses among three paths: calling the callback and
 * returning Unit.INSTANCE, doing the same only when the callback is non-null, or passing the
 * callback uncalled to a static helper and returning whatever that helper returns. Both fields are
 * final, so a given instance takes the same branch on every call.
 */
package app.compose2;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreenKt;

/**
 * Runs the wrapped callback, directly or through a helper, selected by kind.
 * Some kinds allow a null callback.
 */
public final class CallbackInvoker implements Function0 {
    /**
     * There is no range check: any value outside 0 to 28, negatives included, falls to the default
     * branch, which calls the callback directly.
     */
    public final int kind;
    /**
     * Only kinds 6, 8, 9 and 10 accept null here. A kind that calls it directly, for example kind
     * 0, throws NullPointerException when invoked with null.
     */
    public final Function0 callback;

    public CallbackInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                // The callback is handed over without being called, so whether and when it runs is
                // up to BrazeLogger.b. That method's return value, not Unit, is the result.
                return BrazeLogger.b(this.callback);
            case 6:
                // The local declared here stays in scope for the rest of the switch block, which
                // is why cases 8, 9 and 10 assign it without a declaration. Deleting this
                // declaration or moving it below those cases stops them compiling.
                Function0 callback = this.callback;
                // With a null callback this kind does nothing and still returns Unit.INSTANCE.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                return OfflineMapComponentsKt.runMapAction(this.callback);
            case 20:
                return OfflineMapComponentsKt.runMapItemAction(this.callback);
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                return EditPinScreenKt.runEditPinAction(this.callback);
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                return UserPhotosScreenKt.runClickAction(this.callback);
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
