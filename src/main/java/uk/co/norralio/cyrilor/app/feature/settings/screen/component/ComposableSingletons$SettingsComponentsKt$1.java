/*
 * Composable content that emits a column holding two OsActionRow rows, filled by actionRowContent
 * and then test2Text, both read from the singletons holder. After the skip check it gathers the
 * column's measure policy, composition locals, key hash and modifier. It then calls g0 and either
 * l or q0, writes those four values through Updater, emits the rows and finishes with r(true).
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

final class ComposableSingletons$SettingsComponentsKt$1 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$1 INSTANCE = new ComposableSingletons$SettingsComponentsKt$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // The group is skipped only when changed & 3 equals 2 and getSkipping() is true. For
        // changed = 6, 6 & 3 = 2, while changed = 1 or 0 always takes the emitting path.
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            Modifier.Companion modifier$iv = Modifier.Companion.a;
            ColumnMeasurePolicy columnMeasurePolicy$iv = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            // Long.hashCode XORs the high and low halves of T, so T = (1L << 32) | 5 yields 1 ^ 5
            // = 4; this int is handed to Updater.a below.
            int compositeKeyHash$iv = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap currentCompositionLocalMap$iv = gapComposer.m();
            Modifier materializedModifier$iv = ComposedModifierKt.c(composer, modifier$iv);
            Function0 factory$iv$iv = ComposeUiNode.Companion.b;
            gapComposer.g0();
            // S picks between l, which receives the node factory, and q0; the factory is used only
            // on the l path.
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
            // Both rows pass identical leading arguments and the ints 12582912 and 127, differing
            // only in the content lambda.
            OsActionRowKt.OsActionRow(null, 0L, 0.0f, null, null, false, null, ComposableSingletons$SettingsComponentsKt.actionRowContent, composer, 12582912, 127);
            OsActionRowKt.OsActionRow(null, 0L, 0.0f, null, null, false, null, ComposableSingletons$SettingsComponentsKt.test2Text, composer, 12582912, 127);
            gapComposer.r(true);
        }
        return Unit.INSTANCE;
    }
}
