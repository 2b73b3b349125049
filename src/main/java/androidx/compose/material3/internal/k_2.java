/*
 * Holds three composable forwarders chosen by field a. Case 0 calls
 * ProvideContentColorTextStyleKt.a and case 1 calls TextFieldImplKt.b, both with the captured
 * long, TextStyle and content function. Any other id, such as the 2 set by the SimpleDateFormat
 * constructor, calls OsDateKt.a with the captured format, long and lambda. Every branch passes
 * updateChangedFlags(e | 1), which keeps the flags captured at construction and sets bit 0. The
 * incoming Integer is only unboxed or null-checked.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.date.OsDateKt;

public final class k_2 implements Function2 {
    public final int a;
    public final long b;
    /**
     * This is a TextStyle in cases 0 and 1 and a SimpleDateFormat in case 2; each branch's cast
     * relies on the constructor that set a.
     */
    public final Object c;
    public final Function2 d;
    public final int e;

    public k_2(long value, TextStyle textStyle, Function2 function2, int changed, int caseId) {
        this.a = caseId;
        this.b = value;
        this.c = textStyle;
        this.d = function2;
        this.e = changed;
    }

    public k_2(SimpleDateFormat simpleDateFormat, long value, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.a = 2;
        this.c = simpleDateFormat;
        this.b = value;
        this.d = composableLambdaImpl;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // E.g. captured flags 6 become 7 before updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                ProvideContentColorTextStyleKt.a(this.b, (TextStyle) this.c, this.d, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                TextFieldImplKt.b(this.b, (TextStyle) this.c, this.d, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                OsDateKt.a((SimpleDateFormat) this.c, this.b, (ComposableLambdaImpl) this.d, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
