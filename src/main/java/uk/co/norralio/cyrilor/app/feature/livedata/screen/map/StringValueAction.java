/*
 * A zero-argument callback bound to a string value and a one-argument callback, with a kind code
 * that decides what invoke does. Most kinds hand the value straight to the callback. Two kinds
 * pass the value and callback to redeem or login screen helpers and return those helpers' results.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreenKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreensKt;

public final class StringValueAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final String value;

    public StringValueAction(Function1 function1, String string, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.value = string;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3, and any value above 3 or below 0, all call onAction with value and return
        // Unit. Only 1 and 2 differ: they send value and onAction to RedeemScreenKt.submitCode and
        // LoginScreensKt.submitValue respectively.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                return RedeemScreenKt.submitCode(this.value, this.onAction);
            case 2:
                return LoginScreensKt.submitValue(this.value, this.onAction);
            case 3:
                this.onAction.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
