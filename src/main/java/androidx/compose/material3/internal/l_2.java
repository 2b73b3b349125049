/*
 * Forwards a long colour and a composable lambda to TextFieldImplKt.c, chosen by field a. Case 0
 * calls it unconditionally. Cases 1 and 2 first test the incoming changed flags, then either call
 * it with 0 or call gapComposer.V(). Cases 1 and 2 have identical bodies and differ only in the
 * id.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2 {
    public final int a;
    public final long b;
    public final ComposableLambdaImpl c;

    /**
     * The changed argument is not stored, and the case id is fixed at 0.
     */
    public l_2(int changed, long color, ComposableLambdaImpl composableLambdaImpl) {
        this.a = 0;
        this.b = color;
        this.c = composableLambdaImpl;
    }

    /**
     * marker is never read.
     */
    public l_2(long color, ComposableLambdaImpl composableLambdaImpl, int caseId, byte marker) {
        this.a = caseId;
        this.b = color;
        this.c = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.c;
        long color = this.b;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.a) {
            case 0:
                changed.getClass();
                // Passes RecomposeScopeImplKt.updateChangedFlags(1) regardless of the incoming flags, which are
                // only null-checked.
                TextFieldImplKt.c(color, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1: {
                int changedValue = changed;
                // Reads TextFieldImplKt.a so the class is initialized.
                float initTrigger = TextFieldImplKt.a;
                GapComposer gapComposer = (GapComposer) composer;
                // The second argument is false only when the low two bits of changed are 2, e.g. 2
                // or 6; bit 0 goes in as the first argument.
                if (gapComposer.S(changedValue & 1, (changedValue & 3) != 2)) {
                    // This call passes 0 as the changed flags, unlike case 0.
                    TextFieldImplKt.c(color, composableLambdaImpl, composer, 0);
                } else {
                    gapComposer.V();
                }
                return unit;
            }
            default: {
                int changedValue = changed;
                float initTrigger = TextFieldImplKt.a;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changedValue & 1, (changedValue & 3) != 2)) {
                    TextFieldImplKt.c(color, composableLambdaImpl, composer, 0);
                } else {
                    gapComposer.V();
                }
                return unit;
            }
        }
    }
}
