/*
 * Holds the arguments for one of three divider composables and picks which one to call from
 * variant. The four-argument constructor gives variant 2, and the two five-argument ones give 1
 * and 0 and drop their changed argument. invoke dispatches once per call, passing the stored
 * thickness, color, modifier and flags.
 */
package app.database.query;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.SpaceComponentsKt;

public final class SpaceDividerContent implements Function2 {
    // Selects which composable invoke() restarts; set by the constructor used.
    public final int variant;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int flags;

    public SpaceDividerContent(Modifier modifier, float thickness, long color, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.flags = flags;
    }

    public SpaceDividerContent(Modifier modifier, float thickness, long color, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.flags = flags;
    }

    public SpaceDividerContent(Modifier modifier, long color, float thickness, int changed, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0: {
                // Variants 0 and 1 build their change flags from the constant 1, not from flags.
                // flags is forwarded separately as its own argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // These SpaceComponentsKt calls take thickness, flags and color before the
                // composer, with the modifier last, unlike DividerKt.c below.
                SpaceComponentsKt.SpaceDivider(this.thickness, updatedChanged, this.flags, this.color, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SpaceComponentsKt.SpaceSeparator(this.thickness, updatedChanged, this.flags, this.color, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                // The only other variant the constructors can set is 2. It ORs bit 0 into flags
                // and passes the result as the sole flag word, so flags of 0x10 becomes 0x11.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DividerKt.c(this.modifier, this.thickness, this.color, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
