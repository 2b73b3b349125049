/*
 * Wraps three Compose calls in one two-argument function object, where which picks the call at
 * invoke time. Each constructor fixes which and fills the shared fields: 0 for DialogContainer, 1
 * for QuickActionButton and 2 for RouteListContent. Because the fields are shared, payload,
 * options, style and content hold different types depending on which. invoke always takes a
 * Composer and an Integer, but each branch uses the Integer differently.
 */
package app.compose.lambda;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.QuickActionsSectionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesScreensKt;

public final class ComposeScreenContent implements Function2 {
    /**
     * Constructors fix which at 0, 1 or 2, and invoke casts the Object fields according to it, so
     * a mismatched value throws ClassCastException.
     */
    public final int which;
    public final long value;
    public final Object payload;
    public final Object options;
    public final Object style;
    public final Object content;
    /**
     * In cases 0 and 2 flags is a changed-flags mask, but in case 1 it is an ordinary int passed
     * as QuickActionButton's second argument.
     */
    public final int flags;

    /**
     * This constructor fixes which at 2, so invoke takes the default branch, with arguments stored
     * in RouteListContent's parameter order.
     */
    public ComposeScreenContent(long j, List list, Function2 function2, Function1 function1, Function1 function12, int i) {
        this.which = 2;
        this.value = j;
        this.payload = list;
        this.options = function2;
        this.style = function1;
        this.content = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored mask before updateChangedFlags, so a stored 6
                // goes in as 7.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DialogComponentsKt.DialogContainer((Function0) this.payload, (DialogProperties) this.options, (CornerBasedShape) this.style, this.value, (ComposableLambdaImpl) this.content, composer, a);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses a constant 1 rather than flags, because in this branch flags already went
                // out as a plain argument.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuickActionsSectionComponentsKt.QuickActionButton((Modifier) this.options, this.flags, this.value, (String) this.style, (String) this.content, (Function0) this.payload, composer2, a2);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns the callee's result and passes the
                // caller's int through unchanged.
                return RoutesScreensKt.RouteListContent(this.value, (List) this.payload, (Function2) this.options, (Function1) this.style, (Function1) this.content, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposeScreenContent(Function0 function0, DialogProperties dialogProperties, CornerBasedShape cornerBasedShape, long j, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.which = 0;
        this.payload = function0;
        this.options = dialogProperties;
        this.style = cornerBasedShape;
        this.value = j;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    public ComposeScreenContent(Modifier modifier, int i, long j, String str, String str2, Function0 function0, int i2) {
        this.which = 1;
        this.options = modifier;
        this.flags = i;
        this.value = j;
        this.style = str;
        this.content = str2;
        this.payload = function0;
    }
}
