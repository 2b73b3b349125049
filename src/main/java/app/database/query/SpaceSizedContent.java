/*
 * Captures width, height, color, modifier and two flag values for SpaceComponentsKt.SpaceSized,
 * and makes that call again when invoke gets a Composer.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.SpaceComponentsKt;

public final class SpaceSizedContent implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    public final float height;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order, but each value lands in the field of the
     * same name.
     */
    public SpaceSizedContent(float width, float height, int changed, int defaults, long color, Modifier modifier) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The low bit is ORed into changed, so a stored 8 becomes 9. Neither defaults nor the
        // ignored Integer argument plays any part in that.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpaceComponentsKt.SpaceSized(this.width, this.height, updatedChanged, this.defaults, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
