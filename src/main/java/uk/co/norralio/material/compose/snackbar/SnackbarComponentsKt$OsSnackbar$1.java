/*
 * Supplies the body that OsSnackbar gives its elevated surface as a composable lambda. invoke
 * skips to the group end when the low two bits of its int argument equal 2 and the composer is
 * skipping. Otherwise it lays out an ActionRow whose modifier is padded by the stored insets, with
 * the leading action adapted through ComposeInterop.rowContent and the content slot passed as a
 * Function2. Both paths return Unit.
 */
package uk.co.norralio.material.compose.snackbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.ActionRowKt;
import uk.co.norralio.material.compose.ComposeInterop;

final class SnackbarComponentsKt$OsSnackbar$1 implements Function2 {
    public final ComposableLambdaImpl contentSlot;
    public final Function2 leadingAction;
    public final PaddingValuesImpl paddingValues;

    public SnackbarComponentsKt$OsSnackbar$1(
            PaddingValuesImpl paddingValues, Function2 leadingAction, ComposableLambdaImpl contentSlot
    ) {
        this.paddingValues = paddingValues;
        this.leadingAction = leadingAction;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        Composer composer2 = (Composer) composer;
        if ((((Number)composerInt).intValue() & 3) == 2 && ((GapComposer) composer2).getSkipping()) {
            ((GapComposer) composer2).skipToGroupEnd();
        } else {
            // OsSnackbar builds this object with its actionPadding, so these insets apply to the
            // row inside the surface.
            ActionRowKt.ActionRow(PaddingKt.padding(Modifier.Companion, this.paddingValues), null, null, false, ComposeInterop.rowContent(this.leadingAction), (Function2) this.contentSlot, composer2, 0, 14);
        }

        return Unit.INSTANCE;
    }
}
