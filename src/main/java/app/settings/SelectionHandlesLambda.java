/*
 * Two composable bodies sit behind one two-argument function taking a Composer and a changed-flags
 * Integer. Kind 0 forwards the packed long, checked flag, border and SwatchContent to ColorSwatch.
 * Kind 1 passes checked and a function built from offsetProvider to
 * AndroidSelectionHandles_androidKt.c: when packedValue is a specified size it first sets up a
 * node with a RowMeasurePolicy sized from that value and makes the call inside it, otherwise it
 * calls c straight on the stored modifier. In both paths the g instance is kept in the composer
 * and rebuilt only when providerChanged is true or the slot holds empty.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.settings.styling.ColorStylingComponentsKt;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableBorder;

public final class SelectionHandlesLambda implements Function2 {
    /**
     * 0 for the swatch constructor, 1 for the offset-provider constructor; invoke treats every
     * value other than 0 as the kind 1 case.
     */
    public final int kind;
    /**
     * A packed long: passed as is to ColorSwatch for kind 0, and for kind 1 a DpSize compared
     * against the unspecified sentinel and read with DpSize.b and DpSize.a.
     */
    public final long packedValue;
    /**
     * For kind 0 it goes to ColorSwatch; for kind 1 it picks between Arrangement.Absolute.b and .a
     * and is passed to the handle call as isStartHandle.
     */
    public final boolean checked;
    /**
     * Border for kind 0 and Modifier for kind 1; source likewise holds SwatchContent or the
     * OffsetProvider, and invoke casts each by kind.
     */
    public final Object decoration;
    public final Object source;

    public SelectionHandlesLambda(long packedValue, boolean checked, Modifier modifier, OffsetProvider offsetProvider) {
        this.kind = 1;
        this.packedValue = packedValue;
        this.checked = checked;
        this.decoration = modifier;
        this.source = offsetProvider;
    }

    public SelectionHandlesLambda(long packedValue, boolean checked, DefaultToggleableBorder defaultToggleableBorder,
            SwatchContent content, int changed) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.checked = checked;
        this.decoration = defaultToggleableBorder;
        this.source = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 0 ignores the incoming flags beyond the Integer cast and always passes
                    // updateChangedFlags(1).
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    SwatchContent content = (SwatchContent) source;
                    ColorStylingComponentsKt.ColorSwatch(this.packedValue, checked,
                            (DefaultToggleableBorder) this.decoration, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed 2 or 6 makes shouldCompose false and changed 3 makes it true with
                    // skipBit 1; S decides from both whether the work below runs or V is called.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldCompose)) {
                        long size = this.packedValue;
                        Object empty = Composer.Companion.a;
                        boolean isStartHandle = checked;
                        Modifier modifier = (Modifier) this.decoration;
                        OffsetProvider offsetProvider = (OffsetProvider) source;
                        // 9205357640488583168L is the packed DpSize.Unspecified
                        if (size != 9205357640488583168L) {
                            gapComposer.c0(3458246);
                            // isStartHandle true takes Arrangement.Absolute.b and false takes
                            // Arrangement.Absolute.a, so the flag decides the row arrangement as
                            // well as being passed to the handle call.
                            Arrangement.Horizontal horizontal = isStartHandle ? Arrangement.Absolute.b
                                    : Arrangement.Absolute.a;
                            // DpSize.b and DpSize.a both read from the same packed size, and the
                            // two results go to SizeKt.n together with the stored modifier.
                            Modifier sizedModifier = SizeKt.n(modifier, DpSize.b(size), DpSize.a(size), 0.0F, 0.0F, 12);
                            RowMeasurePolicy measurePolicy = RowKt.a(horizontal, Alignment.Companion.j, composer, 0);
                            int keyHash = Long.hashCode(gapComposer.T);
                            PersistentCompositionLocalMap localMap = gapComposer.m();
                            Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                            ComposeUiNode.L.getClass();
                            Function0 constructor = ComposeUiNode.Companion.b;
                            gapComposer.g0();
                            // The S field, distinct from the S method above, chooses between l
                            // with the node constructor and q0; the Updater calls then run on
                            // whichever path was taken.
                            if (gapComposer.S) {
                                gapComposer.l(constructor);
                            } else {
                                gapComposer.q0();
                            }
                            // The Updater calls apply, in this sequence, the measure policy, the
                            // composition locals, the key hash taken from T, the k member, and the
                            // materialized modifier, each paired with a ComposeUiNode.Companion
                            // member.
                            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                            Updater.a(composer, keyHash, ComposeUiNode.Companion.j);
                            Updater.c(composer, ComposeUiNode.Companion.k);
                            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                            Modifier.Companion companion = Modifier.Companion.a;
                            // The function is rebuilt when providerChanged is true or when the
                            // slot read by P still holds empty; otherwise the instance stored on
                            // an earlier pass is reused.
                            boolean providerChanged = gapComposer.i(offsetProvider);
                            Object cached = gapComposer.P();
                            if (providerChanged || cached == empty) {
                                // This branch constructs g with 0 and the unspecified-size branch
                                // below with 1, each around the same offsetProvider.
                                cached = new androidx.compose.foundation.text.selection.g(offsetProvider, 0);
                                gapComposer.n0(cached);
                            }
                            // Inside the sized node the call receives a bare Modifier.Companion
                            // and 6 as its int, while the other branch passes the stored modifier
                            // and 0.
                            AndroidSelectionHandles_androidKt.c(companion, isStartHandle, (Function0) cached, composer, 6);
                            // This branch ends with r(true) followed by r(false), whereas the
                            // unspecified branch ends with r(false) alone.
                            gapComposer.r(true);
                            gapComposer.r(false);
                        } else {
                            gapComposer.c0(4389176);
                            boolean providerChanged = gapComposer.i(offsetProvider);
                            Object cached = gapComposer.P();
                            if (providerChanged || cached == empty) {
                                cached = new androidx.compose.foundation.text.selection.g(offsetProvider, 1);
                                gapComposer.n0(cached);
                            }
                            AndroidSelectionHandles_androidKt.c(modifier, isStartHandle, (Function0) cached, composer, 0);
                            gapComposer.r(false);
                        }
                    } else {
                        // When S returns false, V is called in place of all of the work above and
                        // Unit is still returned.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
