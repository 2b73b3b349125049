/*
 * Binds a target object to a kind number so that work can be handed around as a no-argument
 * Function0 and run later. invoke switches on kind, casts target to the type that case expects and
 * either delegates to a static helper or does the work inline, returning that result. Cases 0 and
 * 1 reset text nodes, case 5 snapshots a saved-state registry into a Bundle, and case 19 reads a
 * size from a shader span's state. A target whose runtime type does not match its kind's cast
 * throws ClassCastException when invoked.
 */
package app.arch;

import android.os.Bundle;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistryController;

import com.braze.dispatch.g;
import com.braze.enums.CardKey;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.DeviceKey;
import com.braze.events.e_2;
import com.braze.events.internal.t;
import com.braze.managers.b0_2;
import com.braze.managers.c0_2;
import com.braze.managers.c1;
import com.braze.managers.g0_2;
import com.braze.managers.i;
import com.braze.managers.q0;
import com.braze.managers.v;
import com.braze.managers.y0;
import com.braze.models.outgoing.AttributionData;
import com.braze.models.q_2;
import com.braze.requests.framework.f;
import com.braze.requests.h;
import com.braze.requests.m_2;
import com.braze.requests.n_2;
import com.braze.storage.h1;
import com.braze.storage.l_2;
import com.braze.storage.p1;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;

import uk.co.norralio.thumbnail.ThumbnailApiComponent;

/** A callable object with a bound target */
public final class DeferredCall implements Function0 {
    /**
     * Argument for the call chosen by kind; it is never inspected before the cast, so its type
     * must match that case.
     */
    public final Object target;
    /** Selects which call is made with <code>target</code>. */
    public final int kind;

    /**
     * Neither value is validated: a kind outside 0 to 28, negative included, reaches the default
     * branch and casts target to DelayedInitializationAnalyticsBehavior.
     */
    public DeferredCall(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {

        // Only one case runs per call, and each returns directly, so there is no fall-through
        // between kinds.
        switch(this.kind) {
            case 0: {
                TextAnnotatedStringNode textNode = (TextAnnotatedStringNode) target;
                // Clearing the substitution comes first so that the semantics, measurement and
                // draw invalidations that follow all recompute from the node without it; returning
                // true reports that the request was handled.
                textNode.textSubstitution = null;
                SemanticsModifierNodeKt.invalidateSemantics(textNode);
                LayoutModifierNodeKt.invalidateMeasurement(textNode);
                DrawModifierNodeKt.invalidateDraw(textNode);
                return true;
            }

            case 1: {
                TextStringSimpleNode textNode = (TextStringSimpleNode) target;
                // Same reset as kind 0, applied to the plain-string node type instead of the
                // annotated one.
                textNode.textSubstitution = null;
                SemanticsModifierNodeKt.invalidateSemantics(textNode);
                LayoutModifierNodeKt.invalidateMeasurement(textNode);
                DrawModifierNodeKt.invalidateDraw(textNode);
                return true;
            }

            case 2: {
                return g.a((h1) target);
            }

            case 3: {
                return ThumbnailApiComponent.createThumbnailApi((ThumbnailApiComponent)
                        target);
            }

            case 4: {
                return com.braze.events.a.a((e_2) target);
            }

            case 5: {
                SaveableStateRegistryWrapper savedState = (SaveableStateRegistryWrapper)
                        target;
                // When this controller is null nothing is saved and the case returns null.
                SavedStateRegistryController savedStateRegistry = savedState.c;
                Bundle restoredState = null;
                if (savedStateRegistry != null) {
                    MapsKt.c();
                    // Builds an empty Bundle from zero pairs, which performSave then fills from
                    // the registry.
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    savedStateRegistry.performSave(bundle);
                    // An empty result is turned into null, so callers see null both when there is
                    // no controller and when nothing was saved.
                    restoredState = bundle.isEmpty() ? null : bundle;
                }
                return restoredState;
            }

            case 6: {
                return com.braze.managers.b.a((com.braze.managers.b) target);
            }

            case 7: {
                return b0_2.b((com.braze.models.dust.e_2) target);
            }

            case 8: {
                return b0_2.a((com.braze.models.dust.d) target);
            }

            case 9: {
                return c0_2.a((LinkedHashSet) target);
            }

            case 10: {
                return c1.a((y0) target);
            }

            case 11: {
                return c1.a((t) target);
            }

            case 12: {
                return g0_2.a((Task) target);
            }

            case 13: {
                return i.a((i) target);
            }

            case 14: {
                return q0.a((com.braze.models.push.a) target);
            }

            case 15: {
                return v.a((v) target);
            }

            case 16: {
                return AttributionData.a((JSONException) target);
            }

            case 17: {
                return com.braze.models.outgoing.g.a((DeviceKey) target);
            }

            case 18: {
                return com.braze.models.outgoing.event.a.b((q_2) target);
            }

            case 19: {
                int v = ShaderBrushSpan.e;
                ShaderBrushSpan shader = (ShaderBrushSpan) target;
                // packed value of an unspecified size
                if (((Size) ((SnapshotMutableStateImpl) shader.c).getValue()).a != 9205357640488583168L) {
                    MutableState sizeState = shader.c;
                    // The state is read again rather than reused, so the value passed on comes
                    // from the same snapshot read that passed Size.e.
                    if (!Size.e(((Size) ((SnapshotMutableStateImpl) sizeState).getValue()).a)) {
                        return shader.a.b(((Size) ((SnapshotMutableStateImpl) sizeState).getValue()).a);
                    }
                }
                return null;
            }

            case 20: {
                return h.a((n_2) target);
            }

            case 21: {
                return com.braze.requests.framework.b.a((com.braze.requests.framework.h) target);
            }

            case 22: {
                return com.braze.requests.framework.e_2.a((com.braze.requests.framework.g) target);
            }

            case 23: {
                return f.b((com.braze.models.response.a) target);
            }

            case 24: {
                return com.braze.requests.framework.queue.d.a((m_2) target);
            }

            case 25: {
                return com.braze.requests.util.b.a((com.braze.requests.util.b) target);
            }

            case 26: {
                // Unlike the other delegating cases, this one passes a fixed true ahead of the
                // target.
                return l_2.a(true, (CardKey)
                        target);
            }

            case 27: {
                return p1.a((p1) target);
            }

            case 28: {
                return com.braze.storage.q0.a((com.braze.storage.q0) target);
            }

            // Catches every kind not listed above, not only 29, so a mistyped kind fails here with
            // a ClassCastException rather than silently.
            default: {
                return com.braze.storage.q0.a((DelayedInitializationAnalyticsBehavior) target);
            }
        }
    }
}
