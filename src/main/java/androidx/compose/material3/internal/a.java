/*
 * Bundles four one-argument callbacks into one Function1, with field a choosing the branch. Case 0
 * reacts to a lifecycle event by seeding accessibility state and registering listeners on an
 * AccessibilityManager. Case 1 gets an Outline from a Shape and wraps it in a new instance with id
 * 2. Case 2 passes that outline, with a colour read at call time, to OutlineKt.b. Any other id
 * scales an incoming Size by an animated factor into a MutableState. Fields b and c hold each
 * case's target and state.
 */
package androidx.compose.material3.internal;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    /**
     * Values 0, 1 and 2 have their own branches; any other value, including the 3 set by the
     * second constructor, runs the Size branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public a(int caseId, Object target, Object state) {
        this.a = caseId;
        this.b = target;
        this.c = state;
    }

    /**
     * The attached argument is not stored.
     */
    public a(TextFieldLabelPosition.Attached attached, Transition.TransitionAnimationState transitionAnimationState, MutableState mutableState) {
        this.a = 3;
        this.b = transitionAnimationState;
        this.c = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object state = this.c;
        Object target = this.b;
        switch (this.a) {
            case 0:
                if (((Lifecycle.Event) obj) == Lifecycle.Event.ON_RESUME) {
                    Listener listener = (Listener) target;
                    listener.getClass();
                    // Each state is set from the manager's current value before its listener is
                    // added, so it already matches before any change callback arrives.
                    AccessibilityManager accessibilityManager = (AccessibilityManager) state;
                    ((SnapshotMutableStateImpl) listener.c).setValue(Boolean.valueOf(accessibilityManager.isEnabled()));
                    accessibilityManager.addAccessibilityStateChangeListener(listener);
                    Listener$touchExplorationListener$1 touchExplorationListener = listener.d;
                    // A null optional listener is skipped and its state is left unchanged.
                    if (touchExplorationListener != null) {
                        ((SnapshotMutableStateImpl) touchExplorationListener.a).setValue(Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        Listener$otherA11yServicesListener$1 otherServicesListener = listener.e;
                        if (otherServicesListener != null) {
                            ((SnapshotMutableStateImpl) otherServicesListener.a).setValue(Boolean.valueOf(Listener.c(accessibilityManager)));
                            ((SnapshotMutableStateImpl) otherServicesListener.b).setValue(Boolean.valueOf(Listener.d(accessibilityManager)));
                            Listener.Api33Impl.a(accessibilityManager, androidx.compose.foundation.text.input.internal.d.f(otherServicesListener));
                        }
                    }
                }
                return unit;
            case 1: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // Reads TextFieldImplKt.a so the class is initialized.
                float initTrigger = TextFieldImplKt.a;
                long size = cacheDrawScope.a.k();
                LayoutDirection layoutDirection = cacheDrawScope.a.getLayoutDirection();
                Outline outline = ((Shape) target).a(size, layoutDirection, cacheDrawScope);
                // The outline is computed here from the current size and layout direction, and the
                // id-2 instance captures it together with the ColorProducer.
                return cacheDrawScope.a(new a(2, outline, (ColorProducer) state));
            }
            case 2: {
                DrawScope drawScope = (DrawScope) obj;
                float initTrigger = TextFieldImplKt.a;
                // The colour is read on every call, so a changed producer value needs no new
                // outline.
                long color = ((ColorProducer) state).a();
                OutlineKt.b(drawScope, (Outline) target, color);
                return unit;
            }
            default: {
                Size size = (Size) obj;
                float initTrigger = TextFieldImplKt.a;
                // E.g. a 200 x 80 size with value 0.5 gives width 100 and height 40.
                float floatValue = ((Number) ((Transition.TransitionAnimationState) target).getValue()).floatValue();
                // Size packs the width in the high 32 bits and the height in the low 32 bits.
                float width = Float.intBitsToFloat((int) (size.a >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * floatValue;
                MutableState mutableState = (MutableState) state;
                // The state is written only when a dimension differs, so repeating 100 x 40 causes
                // no write; NaN compares unequal to itself, so a NaN dimension writes on every
                // call.
                if (Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a & 0xffffffffL)) != height) {
                    // The width goes back into the high half, and masking the height keeps a
                    // negative int's sign bits out of the width half.
                    mutableState.setValue(new Size((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL));
                }
                return unit;
            }
        }
    }
}
