/*
 * Composable content that emits a column with one OsActionRow whose content is test3Text, read
 * from the singletons holder when this lambda runs. Its steps match the other column lambdas.
 * After the skip check it gathers measure policy, composition locals, key hash and modifier. It
 * then calls g0 and then l or q0, writes the four values through Updater, emits the row and ends
 * with r(true).
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsActionRowKt;

final class ComposableSingletons$SettingsComponentsKt$lambda$719611409$1 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$lambda$719611409$1 INSTANCE = new ComposableSingletons$SettingsComponentsKt$lambda$719611409$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Skipping needs both changed & 3 equal to 2 and getSkipping() true; with changed = 2 and
        // skipping off, the column is still emitted.
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            Modifier.Companion modifier$iv = Modifier.Companion.a;
            // The measure policy is computed from Arrangement.c and Alignment.Companion.m before
            // g0 is called and stored through Updater.d after it.
            ColumnMeasurePolicy columnMeasurePolicy$iv = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            int compositeKeyHash$iv = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv = gapComposer.m();
            Modifier materializedModifier$iv = ComposedModifierKt.c(composer, modifier$iv);
            Function0 factory$iv$iv = ComposeUiNode.Companion.b;
            gapComposer.g0();
            // factory$iv$iv reaches the composer only through l, when S is true.
            if (gapComposer.S) {
                gapComposer.l(factory$iv$iv);
            } else {
                gapComposer.q0();
            }
            Updater.d(composer, columnMeasurePolicy$iv, ComposeUiNode.Companion.g);
            Updater.d(composer, currentCompositionLocalMap$iv, ComposeUiNode.Companion.f);
            Updater.a(composer, compositeKeyHash$iv, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, materializedModifier$iv, ComposeUiNode.Companion.d);
            // Same fixed leading arguments and ints as every other OsActionRow call here; only
            // test3Text distinguishes this row.
            OsActionRowKt.OsActionRow(null, 0L, 0.0f, null, null, false, null, ComposableSingletons$SettingsComponentsKt.test3Text, composer, 12582912, 127);
            gapComposer.r(true);
        }
        return Unit.INSTANCE;
    }
}
