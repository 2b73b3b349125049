/*
 * Holds two composable content lambdas in one Function2, chosen by field a. Case 0, from the
 * String constructor, builds a layout node with a measure policy from BoxKt.d and a modifier
 * carrying a semantics block made from the string, then invokes the content inside that node. Case
 * 1 invokes the content with the label scope captured by the other constructor as receiver. Both
 * cases first test the changed flags and call gapComposer.V() instead when the test fails.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public final int a;
    public final ComposableLambdaImpl b;
    /**
     * This is the String for case 0 or the label scope for case 1.
     */
    public final Object c;

    public g(ComposableLambdaImpl composableLambdaImpl, TextFieldImplKt$CommonDecorationBox$3$labelScope$1$1 labelScope) {
        this.a = 1;
        this.b = composableLambdaImpl;
        this.c = labelScope;
    }

    public g(String str, ComposableLambdaImpl composableLambdaImpl) {
        this.a = 0;
        this.c = str;
        this.b = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object label = this.c;
        ComposableLambdaImpl content = this.b;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.a) {
            case 0: {
                // shouldCompose is false only when the low two bits of changed equal 2: changed 2
                // or 6 gives false, while 0, 1 and 3 give true. Bit 0 goes to S separately.
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    String text = (String) label;
                    boolean textChanged = gapComposer.g(text);
                    Object semanticsBlock = gapComposer.P();
                    // A new block is built and passed to n0 only when g(text) returns true or P()
                    // returned Composer.Companion.a. Otherwise the value from P() is reused as the
                    // block.
                    if (textChanged || semanticsBlock == Composer.Companion.a) {
                        semanticsBlock = new i(text, 0);
                        gapComposer.n0(semanticsBlock);
                    }
                    Modifier modifier = SemanticsModifierKt.b(modifierCompanion, false, (Function1) semanticsBlock);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.L.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Which of l(nodeFactory) and q0() runs depends on gapComposer's S field, read
                    // after g0().
                    gapComposer.g0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.q0();
                    }
                    // The measure policy, composition locals, key hash, the Updater.c step and the
                    // materialized modifier are applied in this order, each paired with a
                    // ComposeUiNode.Companion field.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The content receives 0 as its changed flags, and r(true) follows it.
                    content.invoke(composer, Integer.valueOf(0));
                    gapComposer.r(true);
                } else {
                    gapComposer.V();
                }
                return unit;
            }
            default: {
                // Reads TextFieldImplKt.a so the class is initialized.
                float initTrigger = TextFieldImplKt.a;
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // The label scope is passed as receiver with changed flags 6.
                    content.invoke((TextFieldImplKt$CommonDecorationBox$3$labelScope$1$1) label, composer, Integer.valueOf(6));
                } else {
                    gapComposer.V();
                }
                return unit;
            }
        }
    }
}
