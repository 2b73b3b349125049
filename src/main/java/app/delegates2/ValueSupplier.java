/*
 * Pairs an object with a long and defers one of seven calls that take both, with the object cast
 * to a type chosen by the selector; the targets range over f0_2, a Compose shader brush, a map
 * entry, trigger action types and a Braze instance.
 */
package app.delegates2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.braze.Braze;
import com.braze.managers.f0_2;
import com.braze.storage.f1_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from a captured object and a long, the call chosen by {@code kind}. */
public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    public ValueSupplier(int i, long value, Object target) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object result;
        long value = this.value;
        Object target = this.target;
        // Each case casts target to the type it needs, so the object must fit the kind: kind 2
        // needs a Map.Entry, kind 4 an h that is also an a, and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                result = f0_2.a((f0_2) target, value);
                break;
            case 1:
                {
                    int paintValue = AndroidTextPaint.j;
                    result = ((ShaderBrush) ((Brush) target)).b(value);
                    break;
                }
            case 2:
                result = f1_2.a((Map.Entry) target, value);
                break;
            case 3:
                result = com.braze.triggers.managers.f.a((com.braze.triggers.actions.a) target, value);
                break;
            case 4:
                result = com.braze.triggers.managers.h.a(
                        (com.braze.triggers.actions.a) ((com.braze.triggers.actions.h) target), value);
                break;
            case 5:
                result = com.braze.triggers.managers.h.b((com.braze.triggers.actions.g) target, value);
                break;
            // Kinds 6 and above, and negative kinds, treat target as a Braze instance and call
            // Braze.m1 with the long.
            default:
                result = Braze.m1((Braze) target, value);
                break;
        }
        return result;
    }
}
