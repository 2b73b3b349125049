/*
 * Captures width, height, color, modifier and defaults for SpaceComponentsKt.SpaceSpacer, and
 * repeats that call whenever invoke receives a Composer.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.SpaceComponentsKt;

public final class SpaceSpacerContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final float height;
    public final int defaults;

    /**
     * The changed argument is accepted but not kept, and no field holds it.
     */
    public SpaceSpacerContent(float width, float height, int changed, int defaults, long color, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // No changed word is stored, so the flags are always built from the constant 1, whatever
        // the constructor received. The Integer argument is unboxed and ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SpaceComponentsKt.SpaceSpacer(this.width, this.height, updatedChanged, this.defaults, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
