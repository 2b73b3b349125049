/*
 * Draws a fixed preview layout of the filter components. It builds a column padded and spaced by
 * the theme's spacing dimension, holding two FilterButtons for indices 0 and 3, three FilterChips
 * labelled "Activity", "Hiking" and "Recommended", and two FilterBars. The first bar has an empty
 * route type list; the second has walking activity, circular and point-to-point types and the
 * recommended category. Each click handler is an IndexedCallback(19) obtained in sequence from the
 * composer under key 1849434622, so the order of these lookups has to stay the same between
 * compositions.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import callbacks.IndexedCallback;
import composeutil.ComposerGroups;

import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.route.RouteCategory;
import uk.co.norralio.model.route.RouteType;

final class ComposableSingletons$FilterComponentsKt$2 implements Function2<Composer, Integer, Unit> {
    /**
     * Shared instance; ComposableSingletons$FilterComponentsKt wraps this object rather than
     * creating its own.
     */
    public static final ComposableSingletons$FilterComponentsKt$2 INSTANCE = new ComposableSingletons$FilterComponentsKt$2();

    public ComposableSingletons$FilterComponentsKt$2() {
    }

    /**
     * Generic entry point: it unboxes num, so a null Integer throws NullPointerException, then
     * delegates to the int overload.
     */
    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        GapComposer gapComposer;
        // When (i & 3) equals 2 and D() returns true, only V() runs and no content is emitted; any
        // other flag value, such as i = 0 or i = 3, falls through to build the column.
        if ((i & 3) == 2 && (gapComposer = (GapComposer) composer).D()) {
            gapComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // Padding and the vertical gap between children both read the same theme spacing
            // value, so changing it moves the outer edge and the inner spacing together.
            Modifier modifier = PaddingKt.h(companion, OsMaterialTheme.getDimensions(composer).spacing);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.Absolute.a(OsMaterialTheme.getDimensions(composer).spacing),
                    Alignment.Companion.m, composer, 0);
            // Every composer reaching this branch is cast to GapComposer; another Composer
            // implementation would throw ClassCastException.
            GapComposer gapComposer4 = (GapComposer) composer;
            // The long field T is folded into an int by Long.hashCode, which XORs its upper and
            // lower 32 bits, and is written to the node by Updater.a below.
            int compositeKeyHash = Long.hashCode(gapComposer4.T);
            PersistentCompositionLocalMap localMap = gapComposer4.m();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.L.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Emits the column layout node holding the sample filter components.
            gapComposer4.g0();
            // Field S selects the branch: when it is true the node is created through l with
            // nodeFactory, otherwise q0 runs instead.
            if (gapComposer4.S) {
                gapComposer4.l(nodeFactory);
            } else {
                gapComposer4.q0();
            }
            // The measure policy, local map, key hash and materialized modifier are applied in
            // this order, each paired with a ComposeUiNode.Companion member; Updater.c with k
            // passes no value.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Every callback below is remembered in its own replace group.
            gapComposer4.c0(1849434622);
            // Sentinel check: any object other than Composer.Companion.a is used as is; otherwise
            // a new IndexedCallback(19) is built, handed to n0 and used. All fifteen callback
            // lookups below follow this pattern.
            Object P = gapComposer4.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (P == empty) {
                P = new IndexedCallback(19);
                gapComposer4.n0(P);
            }
            Function0 function0 = (Function0) P;
            // r(false) follows each c0 and comes before the composable that receives the callback
            // is called.
            gapComposer4.r(false);
            // FilterButton receives index 0 here and 3 in the next call; nulls and false fill the
            // remaining parameters.
            FilterComponentsKt.FilterButton(0, null, false, null, function0, composer, 24582);
            gapComposer4.c0(1849434622);
            Object P2 = gapComposer4.P();
            if (P2 == empty) {
                P2 = new IndexedCallback(19);
                gapComposer4.n0(P2);
            }
            Function0 function02 = (Function0) P2;
            gapComposer4.r(false);
            FilterComponentsKt.FilterButton(3, null, false, null, function02, composer, 24582);
            gapComposer4.c0(1849434622);
            Object P3 = gapComposer4.P();
            if (P3 == empty) {
                P3 = new IndexedCallback(19);
                gapComposer4.n0(P3);
            }
            Function0 function03 = (Function0) P3;
            gapComposer4.r(false);
            // The three chips differ in label and in the second argument: false for Activity, true
            // for Hiking and Recommended; the Recommended call also passes different trailing
            // ints.
            FilterComponentsKt.FilterChip("Activity", false, false, null, null, null, function03, composer, 1572918, 60);
            gapComposer4.c0(1849434622);
            Object P4 = gapComposer4.P();
            if (P4 == empty) {
                P4 = new IndexedCallback(19);
                gapComposer4.n0(P4);
            }
            Function0 function04 = (Function0) P4;
            gapComposer4.r(false);
            FilterComponentsKt.FilterChip("Hiking", true, false, null, null, null, function04, composer, 1572918, 60);
            gapComposer4.c0(1849434622);
            Object P5 = gapComposer4.P();
            if (P5 == empty) {
                P5 = new IndexedCallback(19);
                gapComposer4.n0(P5);
            }
            Function0 function05 = (Function0) P5;
            gapComposer4.r(false);
            FilterComponentsKt.FilterChip("Recommended", true, false, null, null, null, function05, composer, 1573302, 56);
            // Shared empty list passed as the route type list of the first FilterBar.
            EmptyList emptyList = EmptyList.INSTANCE;
            gapComposer4.c0(1849434622);
            Object P6 = gapComposer4.P();
            if (P6 == empty) {
                P6 = new IndexedCallback(19);
                gapComposer4.n0(P6);
            }
            Function0 function06 = (Function0) P6;
            // From the second callback of a group on, the key 1849434622 goes to
            // ComposerGroups.nextRememberedValue instead of c0 and P, with the same sentinel check
            // after it; r(false) is only called after the fifth callback of the group.
            Object P7 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P7 == empty) {
                P7 = new IndexedCallback(19);
                gapComposer4.n0(P7);
            }
            Function0 function07 = (Function0) P7;
            Object P8 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P8 == empty) {
                P8 = new IndexedCallback(19);
                gapComposer4.n0(P8);
            }
            Function0 function08 = (Function0) P8;
            Object P9 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P9 == empty) {
                P9 = new IndexedCallback(19);
                gapComposer4.n0(P9);
            }
            Function0 function09 = (Function0) P9;
            Object P10 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P10 == empty) {
                P10 = new IndexedCallback(19);
                gapComposer4.n0(P10);
            }
            Function0 function010 = (Function0) P10;
            gapComposer4.r(false);
            // First bar: index 0, null activity and category, empty route types, and the five
            // callbacks from the preceding group in argument order.
            FilterComponentsKt.FilterBar(companion, null, null, 0, null, emptyList, null, function06, function07, function08,
                    function09, function010, composer, 920349702, 54);
            ActivityType.OnFootWalking onFootWalking = ActivityType.OnFootWalking.INSTANCE;
            // Inputs for the second bar: walking activity, a two-element list of CIRCULAR then
            // POINT_TO_POINT built by CollectionsKt.L, and the RECOMMENDED category.
            List routeTypes = CollectionsKt.L(new RouteType[]{RouteType.CIRCULAR, RouteType.POINT_TO_POINT});
            RouteCategory routeCategory = RouteCategory.RECOMMENDED;
            gapComposer4.c0(1849434622);
            Object P11 = gapComposer4.P();
            if (P11 == empty) {
                P11 = new IndexedCallback(19);
                gapComposer4.n0(P11);
            }
            Function0 function011 = (Function0) P11;
            Object P12 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P12 == empty) {
                P12 = new IndexedCallback(19);
                gapComposer4.n0(P12);
            }
            Function0 function012 = (Function0) P12;
            Object P13 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P13 == empty) {
                P13 = new IndexedCallback(19);
                gapComposer4.n0(P13);
            }
            Function0 function013 = (Function0) P13;
            Object P14 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P14 == empty) {
                P14 = new IndexedCallback(19);
                gapComposer4.n0(P14);
            }
            Function0 function014 = (Function0) P14;
            Object P15 = ComposerGroups.nextRememberedValue(1849434622, gapComposer4, false);
            if (P15 == empty) {
                P15 = new IndexedCallback(19);
                gapComposer4.n0(P15);
            }
            Function0 function015 = (Function0) P15;
            gapComposer4.r(false);
            // Same argument layout as the first bar, but with index 3 and the populated filter
            // values; its int flag argument also differs from the first call.
            FilterComponentsKt.FilterBar(companion, null, null, 3, onFootWalking, routeTypes, routeCategory, function011,
                    function012, function013, function014, function015, composer, 920325126, 54);
            // r receives true only here, after the last FilterBar, matching the single g0 call
            // made before the node was emitted.
            gapComposer4.r(true);
        }
    }
}
