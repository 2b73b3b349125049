/*
 * Captures the modifier, color and monochrome flag for OsLogoKt.OsLogo and calls it with them when
 * invoke receives a Composer. Each call passes fixed change flags and 0 as the final argument.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.OsLogoKt;

public final class OsLogoContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final boolean monochrome;

    public OsLogoContent(Modifier modifier, long color, boolean monochrome, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.monochrome = monochrome;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer argument is unboxed only, which enforces its type; its value has no effect
        // on the call.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed flags are fixed here; the constructor's value is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(433);
        OsLogoKt.OsLogo(this.modifier, this.color, this.monochrome, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
