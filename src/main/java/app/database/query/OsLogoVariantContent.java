/*
 * Stores the modifier, color, monochrome flag, changed word and defaults mask for
 * OsLogoKt.OsLogoVariant, and repeats that call each time invoke gets a Composer.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.OsLogoKt;

public final class OsLogoVariantContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final boolean monochrome;
    public final int changed;
    public final int defaults;

    public OsLogoVariantContent(Modifier modifier, long color, boolean monochrome, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.monochrome = monochrome;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the stored changed word is used, with bit 0 set, so a value of 6 reaches
        // updateChangedFlags as 7. The Integer argument is unboxed and ignored, and defaults is
        // passed on unaltered.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OsLogoKt.OsLogoVariant(this.modifier, this.color, this.monochrome, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
