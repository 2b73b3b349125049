/*
 * Pairs an int with an untyped target object. On invoke it casts the target to the type the
 * selected case expects and then uses the number with it. Cases 0 to 3, 5 and 6 return a value
 * from a helper, while the two Compose state cases update state and return Unit. Two constructors
 * take the same three values in different orders, so a caller can use either order.
 */
package app.delegates2;

import android.app.Activity;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.braze.enums.inappmessage.Orientation;
import com.braze.managers.u0_2;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

/** Runs the action picked by {@code variant} with the stored number and target object. */
public final class MixedArgInvoker implements Function0 {
    public final int variant;
    public final int number;
    public final Object target;

    public MixedArgInvoker(int number, Object target, int variant) {
        this.variant = variant;
        this.number = number;
        this.target = target;
    }

    public MixedArgInvoker(Object target, int number, int variant) {
        this.variant = variant;
        this.target = target;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the cases that only change state.
        Unit unit = Unit.INSTANCE;
        int number = this.number;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                // Here the target must be a boxed Integer; a target of any other type makes the
                // cast throw.
                return u0_2.a((Integer) target, number);
            case 1:
                return BrazeImageUtils.d(number, (URL) target);
            case 2:
                return JsonUtils.d(number, (JSONArray) target);
            case 3:
                return ((SelectableInfo) target).d.b_2.d(number);
            case 4:
                {
                    float timePickerValue = TimePickerKt.a;
                    AnalogTimePickerState state = (AnalogTimePickerState) target;
                    // Writes only when the number differs from f(), so repeating the same number
                    // leaves the picker untouched. For example, number 5 with f() returning 5
                    // skips m.
                    if (number != state.f()) {
                        state.m(number);
                    }
                    return unit;
                }
            case 5:
                return ViewUtils.b(number, (Activity) target);
            case 6:
                return ViewUtils.a(number, (Orientation) target);
            default:
                ((SnapshotMutableIntStateImpl) (MutableIntState) target).j(number);
                return unit;
        }
    }
}
