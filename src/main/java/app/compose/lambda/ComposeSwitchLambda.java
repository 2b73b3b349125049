/*
 * Stores six values and an integer selector, and when the Compose runtime calls it with a composer
 * and a changed-flags integer, it dispatches on that selector. Selectors 0 and 2 to 5 pass the six
 * values in order to a dialog, an image pager, a paging image pager, a zoomable image or a
 * waypoint pager, each with fixed flags. Any other selector passes them to the save-route input
 * fields. Selector 1 instead emits two nested layout nodes: the outer one reports its placement to
 * a position state, the inner one is drawn through a layer built from two animations, and the
 * captured content runs inside it.
 */
package app.compose.lambda;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.A0_2;
import androidx.compose.material3.K_2;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

import uk.co.norralio.material.component.image.OsMaterialImageHorizontalPagerComponentKt;
import uk.co.norralio.material.component.image.ZoomableImageComponentKt;
import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.model.image.OsImageSource;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointsPagerComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState;

/**
 * Composable lambda shared by several screens; {@code switchId} selects which one runs.
 */
public final class ComposeSwitchLambda implements Function2 {

    /**
     * Chooses the branch of invoke. Only 0 to 5 have their own case, and every other value reaches
     * the default branch, which expects the fields laid out as the second constructor stores them.
     */
    public final int switchId;
    /**
     * The six slots are untyped and each branch casts them to the types it needs, so a value of
     * the wrong type for the chosen switchId throws ClassCastException on invoke, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    public final Object sixth;

    /**
     * Fixes switchId at 1, the branch that builds the nodes itself. first holds the state passed
     * to the position callback, second and third the two animations, fourth the state whose int is
     * handed to the composer with a fixed key, fifth the content and sixth the scope that content
     * receives.
     */
    public ComposeSwitchLambda(MutableState positionState,
                               Transition.TransitionAnimationState firstAnimation,
                               Transition.TransitionAnimationState secondAnimation,
                               State groupKeyState,
                               ComposableLambdaImpl content,
                               TooltipScopeImpl tooltipScope) {
        this.switchId = 1;
        this.first = positionState;
        this.second = firstAnimation;
        this.third = secondAnimation;
        this.fourth = groupKeyState;
        this.fifth = content;
        this.sixth = tooltipScope;
    }

    /**
     * Fixes switchId at 6, which has no case of its own and so runs the default branch. The action
     * goes into third and the second field state into fourth, because the default branch passes
     * fourth, fifth, sixth and then third to SaveRouteInputFields.
     */
    public ComposeSwitchLambda(Modifier.Companion modifier,
                               InputFieldViewState firstFieldState,
                               InputFieldViewState secondFieldState,
                               Function1 firstCallback,
                               Function1 secondCallback,
                               Function0 action, int ignored) {
        this.switchId = 6;
        this.first = modifier;
        this.second = firstFieldState;
        this.fourth = secondFieldState;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.third = action;
    }

    /**
     * Takes switchId from the caller and stores the six values in field order, which is how
     * selectors 0 and 2 to 5 get their data. Each of those cases casts first to sixth in that same
     * order to its target's parameter types.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int ignored, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // In every branch p0 must be a Composer and p1 a non-null Integer; a null p1 fails with
        // NullPointerException when it is unboxed.
        switch (this.switchId) {
        case 0: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // The flags passed on are a fixed constant run through updateChangedFlags, so this
            // call does not depend on p1.
            DialogComponentsKt.MessageDialog((String) this.first, (String) this.second, (Function0) this.third, (DialogProperties) this.fourth, (ComposableLambdaImpl) this.fifth, (ComposableLambdaImpl) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            float tooltipValue = TooltipKt.a;
            // Worked example: changed 2 has low bits 10, so dirty is false, while changed 0, 1 or
            // 3 gives true. Both dirty and bit 0 of changed go to the composer, whose answer
            // decides between emitting the nodes and the else branch.
            boolean dirty = (changed & 3) != 2;
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.S(changed & 1, dirty)) {
                Modifier.Companion modifierCompanion = Modifier.Companion.a;
                Object positionCallback = gapComposer.P();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // The position callback is built around the first field only when the composer
                // returns the Empty marker. Any other returned value is used as the callback as it
                // is, so an existing callback is not rebuilt on later runs.
                if (positionCallback == empty) {
                    positionCallback = new K_2((MutableState) this.first, 2);
                    gapComposer.n0(positionCallback);
                }
                // Outer node: its modifier attaches the position callback, and it is laid out with
                // an alignment policy built from the same alignment the inner node uses.
                Modifier outerModifier = OnGloballyPositionedModifierKt.a(modifierCompanion, (Function1) positionCallback);
                BiasAlignment alignment = Alignment.Companion.a;
                MeasurePolicy outerPolicy = BoxKt.d(alignment, false);
                // The key hash, locals and materialized modifier are read before the node is
                // started and are then applied to it by the setters below.
                int outerKeyHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap outerLocals = gapComposer.m();
                Modifier outerMaterialized = ComposedModifierKt.c(composer, outerModifier);
                ComposeUiNode.L.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                gapComposer.g0();
                if (gapComposer.S) {
                    gapComposer.l(nodeFactory);
                } else {
                    gapComposer.q0();
                }
                Function2 policySetter = ComposeUiNode.Companion.g;
                // Policy, locals, key hash, node update and modifier are applied in this order,
                // and the inner node repeats the same sequence, so a change to one node's
                // attributes usually belongs in both.
                Updater.d(composer, outerPolicy, policySetter);
                Function2 localsSetter = ComposeUiNode.Companion.f;
                Updater.d(composer, outerLocals, localsSetter);
                Integer outerKeyHashBoxed = outerKeyHash;
                Function2 keyHashSetter = ComposeUiNode.Companion.j;
                Updater.a(composer, outerKeyHashBoxed, keyHashSetter);
                Function1 nodeUpdate = ComposeUiNode.Companion.k;
                Updater.c(composer, nodeUpdate);
                Function2 modifierSetter = ComposeUiNode.Companion.d;
                Updater.d(composer, outerMaterialized, modifierSetter);
                // The group key state is read here, between the two nodes, so its current int
                // reaches the composer together with the fixed key before the inner node is built.
                gapComposer.Z(-1350495383, ((Number) ((State) this.fourth).getValue()).intValue());
                Transition.TransitionAnimationState firstAnimation = (Transition.TransitionAnimationState) this.second;
                boolean firstChanged = gapComposer.g(firstAnimation);
                Transition.TransitionAnimationState secondAnimation = (Transition.TransitionAnimationState) this.third;
                // The non-short-circuit or makes sure both animations are passed to the composer's
                // change check, even when the first already reports a change.
                boolean animationsChanged = firstChanged | gapComposer.g(secondAnimation);
                Object layerBlock = gapComposer.P();
                // The layer block is rebuilt when either animation is reported changed or when the
                // Empty marker comes back; otherwise the returned block is reused.
                if (animationsChanged || layerBlock == empty) {
                    layerBlock = new A0_2(9, firstAnimation, secondAnimation);
                    gapComposer.n0(layerBlock);
                }
                // Inner node: the layer block drives its graphics layer, and its measure policy is
                // a second one built from the same alignment.
                Modifier innerModifier = GraphicsLayerModifierKt.a(modifierCompanion, (Function1) layerBlock);
                MeasurePolicy innerPolicy = BoxKt.d(alignment, false);
                int innerKeyHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap innerLocals = gapComposer.m();
                Modifier innerMaterialized = ComposedModifierKt.c(composer, innerModifier);
                gapComposer.g0();
                if (gapComposer.S) {
                    gapComposer.l(nodeFactory);
                } else {
                    gapComposer.q0();
                }
                Updater.d(composer, innerPolicy, policySetter);
                Updater.d(composer, innerLocals, localsSetter);
                // This helper receives the inner key hash, the key-hash setter and the node
                // update, the same values that the outer node applies through separate Updater
                // calls.
                androidx.compose.animation.b.w(innerKeyHash, composer, keyHashSetter, composer, nodeUpdate);
                Updater.d(composer, innerMaterialized, modifierSetter);
                // The content runs inside the inner node, with the tooltip scope from sixth as its
                // receiver and a fixed flags value of 6.
                Integer scopeFlags = 6;
                ((ComposableLambdaImpl) this.fifth).invoke((TooltipScopeImpl) this.sixth, composer, scopeFlags);
                androidx.compose.animation.b.B(gapComposer, true, false, true);
            } else {
                // Reached when the composer's check on the flags fails; no nodes are emitted and
                // neither the callbacks nor the content are touched.
                gapComposer.V();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // Cases 2 and 3 differ only in the type of second: a plain List here and a
            // LazyPagingItems in the next case. Both take the same modifier, pager state and three
            // callbacks.
            OsMaterialImageHorizontalPagerComponentKt.OsMaterialImageHorizontalPager((Modifier) this.first, (List) this.second, (PagerState) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(199681));
            return Unit.INSTANCE;
        }
        case 3: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            OsMaterialImageHorizontalPagerComponentKt.OsMaterialPagingImageHorizontalPager((Modifier) this.first, (LazyPagingItems) this.second, (PagerState) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(199745));
            return Unit.INSTANCE;
        }
        case 4: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // For this case fifth must be a ClosedFloatingPointRange and sixth a MutableState.
            ZoomableImageComponentKt.ZoomableImage((Modifier) this.first, (OsImageSource) this.second, (Function1) this.third, (Function1) this.fourth, (ClosedFloatingPointRange) this.fifth, (MutableState) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(196615));
            return Unit.INSTANCE;
        }
        case 5: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            WaypointsPagerComponentsKt.WaypointsPager((Modifier) this.first, (WaypointItem.Key) this.second, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // third is passed last, after fourth to sixth, which is where the second constructor
            // puts the action.
            SaveRouteBottomSheetKt.SaveRouteInputFields((Modifier.Companion) this.first, (InputFieldViewState) this.second, (InputFieldViewState) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        }
    }
}
