/*
 * Wraps a width and a changed word so that invoke can call SpaceComponentsKt.SpaceWidth with them
 * on any Composer.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.SpaceComponentsKt;

public final class SpaceWidthContent implements Function2 {
    public final float width;
    public final int changed;

    public SpaceWidthContent(float width, int changed) {
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed word gets bit 0 set first, so 2 enters updateChangedFlags as 3. The
        // Integer argument is only unboxed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpaceComponentsKt.SpaceWidth(this.width, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
