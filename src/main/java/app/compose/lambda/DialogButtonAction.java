/*
 * Defers applying a one-argument action to an AlertDialog until invoke is called, then returns
 * Unit. which is stored, but every case, including default, makes the same call, so its value does
 * not change what happens.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.dialog.AlertDialog;

public final class DialogButtonAction implements Function0 {
    public final int which;
    public final AlertDialog dialog;
    public final Function1 action;

    /**
     * which is taken without a range check, and values outside 0 to 8 fall to the default branch
     * with the same effect. The action is applied to exactly the dialog given here.
     */
    public DialogButtonAction(int i, Function1 function1, AlertDialog alertDialog) {
        this.which = i;
        this.action = function1;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        AlertDialog alertDialog = this.dialog;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
            default:
                function1.invoke(alertDialog);
                return Unit.INSTANCE;
        }
    }
}
