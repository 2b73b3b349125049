/*
 * Holds four one-argument callbacks in one Function1, chosen by field a. Case 0 passes a
 * keyboard-behaviour block built from a FocusState to BuildersKt.d. Case 1 turns a
 * DraggableAnchorsNode offset into x and y for placementScope.e. Case 2 hands a
 * LifecycleEventHandler to the owner's lifecycle and returns an onDispose object. Any other id,
 * such as the 3 set by the String constructor, adds an AccessibilityAction backed by class b. Any
 * throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class h implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Field roles depend on the case: b is a CoroutineScope, MeasureScope or LifecycleOwner; c is
     * a MutableState, DraggableAnchorsNode, Function1 or String; d is a TooltipState, Placeable or
     * Function0.
     */
    public h(Object first, Object second, Object third, int caseId) {
        this.a = caseId;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    /**
     * The argument order differs from the field order: the label goes to c and the scope to b,
     * matching the casts in the default branch.
     */
    public h(String label, CoroutineScope coroutineScope, TooltipState tooltipState) {
        this.a = 3;
        this.c = label;
        this.b = coroutineScope;
        this.d = tooltipState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.c;
            Object first = this.b;
            Object third = this.d;
            switch (this.a) {
                case 0: {
                    FocusState focusState = (FocusState) obj;
                    TooltipState tooltipState = (TooltipState) third;
                    MutableState mutableState = (MutableState) second;
                    BasicTooltipKt$keyboardBehavior$1$1 block = new BasicTooltipKt$keyboardBehavior$1$1(focusState, mutableState,
                            tooltipState, null);
                    BuildersKt.d((CoroutineScope) first, null, null, block, 3);
                    return unit;
                }
                case 1: {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    IntrinsicMeasureScope measureScope = (MeasureScope) first;
                    boolean lookingAhead = measureScope.y0();
                    DraggableAnchorsNode node = (DraggableAnchorsNode) second;
                    float offset;
                    // The look-ahead path derives the offset from node.o.e's current value through
                    // node.o.c(), while the other path takes node.o.d() directly.
                    if (lookingAhead) {
                        offset = node.o.c().e(node.o.e.getValue());
                    } else {
                        offset = node.o.d();
                    }
                    boolean isLookingAhead = measureScope.y0();
                    node.getClass();
                    // A NaN offset is never placed; it raises
                    // AnchoredDraggableUninitializedException carrying the look-ahead flag,
                    // node.r, node.o.c() and node.o.e's value.
                    if (Float.isNaN(offset)) {
                        throw new AnchoredDraggableUninitializedException(isLookingAhead, node.r, node.o.c(), node.o.e.getValue());
                    }
                    // Horizontal offsets are mirrored in right-to-left layouts.
                    float direction = DelegatableNodeKt.g(node).A == LayoutDirection.Rtl && node.q == Orientation.Horizontal
                            ? -1.0F : 1.0F;
                    Orientation orientation = node.q;
                    // Only the axis matching node.q gets the offset before MathKt.d. E.g. offset
                    // 30 gives x = -30, y = 0 in a horizontal RTL layout, and x = 0, y = 30 in a
                    // vertical one.
                    float x = orientation == Orientation.Horizontal ? direction * offset : 0.0F;
                    float y = orientation != Orientation.Vertical ? 0.0F : offset;
                    placementScope.a = true;
                    int roundedX = MathKt.d(x);
                    int roundedY = MathKt.d(y);
                    placementScope.e((Placeable) third, roundedX, roundedY, 0.0F);
                    placementScope.a = false;
                    return unit;
                }
                case 2: {
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    Function1 onEvent = (Function1) second;
                    LifecycleEventHandler observer = new LifecycleEventHandler(1, onEvent);
                    LifecycleOwner owner = (LifecycleOwner) first;
                    // The observer wraps onEvent with id 1 and is handed to the owner's lifecycle
                    // before the dispose object that receives the same owner and observer is
                    // returned.
                    owner.getLifecycle().a(observer);
                    Function0 onDispose = (Function0) third;
                    return new AccessibilityServiceStateProvider_androidKt$ObserveState$lambda$2$0$$inlined$onDispose$1(onDispose,
                            owner, observer);
                }
                default: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    TooltipState tooltipState = (TooltipState) third;
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    // The action is class b with id 1, so its non-zero branch runs when the action
                    // fires and reports TRUE.
                    b action = new b(1, coroutineScope, tooltipState);
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    SemanticsPropertyKey key = SemanticsActions.c;
                    String label = (String) second;
                    receiver.c(key, new AccessibilityAction<>(label, action));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached, but it lets
            // invoke end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
