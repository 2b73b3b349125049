/*
 * Holds the arguments of one of several composable calls and replays that call when Compose
 * invokes it with a Composer and an int, as a restart lambda does. Each constructor stores its
 * arguments in the same eight generic fields and fixes kind, except one constructor that takes
 * kind from its caller. invoke switches on kind, casts the fields back to the types the chosen
 * composable expects, and calls it with the stored changed flags. A field's role differs from kind
 * to kind, so each constructor's argument order and its matching invoke branch must stay in step.
 */
package app.elevation.ui;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.material.component.ActionRowColors;
import uk.co.norralio.material.component.ActionRowKt;
import uk.co.norralio.material.component.OsActionRowKt;
import uk.co.norralio.model.unit.Unit;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryType;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.FollowedRouteDetails;
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingStatisticsKt;
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable this recompose lambda calls again.
    public final int kind;
    /**
     * Typed Object because kind 4 stores a PopupPositionProvider here; every other branch casts it
     * to Modifier.
     */
    public final Object modifier;
    /**
     * Holds a different type per kind: chart model, ToggleableState, Shape, SliderState,
     * TooltipState, ActionRowColors, padding, ActivityHistoryType, SelectedTrailPoint, or the menu
     * label String for kind 9.
     */
    public final Object state;
    /**
     * Per-kind argument as well, for example a Double for kind 0, a CoroutineScope for kind 4 and
     * ContextMenuColors for kind 9.
     */
    public final Object extra;
    /**
     * Passed as the single boolean argument in every branch; what it means depends on the callee.
     */
    public final boolean checked;
    /**
     * Holds a MutableState for kind 4 and a callback or composable slot for the other kinds.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    /**
     * Changed bits captured from the original call; every branch but kind 7 passes them through
     * updateChangedFlags with the low bit set, while kind 7 passes them unchanged.
     */
    public final int changedFlags;

    /**
     * Kind 1: invoke passes checked first and the two Stroke values last, matching this parameter
     * order.
     */
    public ComposeContentLambda(boolean checked, ToggleableState state, Modifier modifier, CheckboxColors extra, Stroke firstSlot, Stroke secondSlot, int changedFlags) {
        this.kind = 1;
        this.checked = checked;
        this.state = state;
        this.modifier = modifier;
        this.extra = extra;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * The Function0 is stored in secondSlot and the Function2 in firstSlot, so invoke passes
     * secondSlot second and firstSlot last.
     */
    public ComposeContentLambda(Modifier modifier, Function0 secondSlot, boolean checked, Shape state, IconButtonColors extra, Function2 firstSlot, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.secondSlot = secondSlot;
        this.checked = checked;
        this.state = state;
        this.extra = extra;
        this.firstSlot = firstSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3: the two Function3 slots keep their order, firstSlot before secondSlot, when invoke
     * passes them on.
     */
    public ComposeContentLambda(Modifier modifier, SliderState state, boolean checked, MutableInteractionSource extra, Function3 firstSlot, Function3 secondSlot, int changedFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.state = state;
        this.checked = checked;
        this.extra = extra;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Used for kinds 0, 4, 5 and 7, which have no constructor of their own. invoke casts the
     * fields without checking them, so the caller must supply objects of the types that kind's
     * branch expects, or a ClassCastException occurs when Compose reruns the call.
     */
    public ComposeContentLambda(Object modifier, Object state, Object extra, boolean checked, Object firstSlot, Function secondSlot, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.extra = extra;
        this.checked = checked;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 6: the padding goes in state and the two composable slots in extra and secondSlot, so
     * invoke passes extra before secondSlot.
     */
    public ComposeContentLambda(Modifier modifier, PaddingValuesImpl state, boolean checked, Function1 firstSlot, ComposableLambdaImpl extra, ComposableLambdaImpl secondSlot, int changedFlags) {
        this.kind = 6;
        this.modifier = modifier;
        this.state = state;
        this.checked = checked;
        this.firstSlot = firstSlot;
        this.extra = extra;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 8: secondSlot holds the imported model Unit type, not kotlin.Unit.
     */
    public ComposeContentLambda(Modifier modifier, boolean checked, SelectedTrailPoint state, TrackStatistics.FollowingAndRecording extra, Function1 firstSlot, Unit secondSlot, int changedFlags) {
        this.kind = 8;
        this.modifier = modifier;
        this.checked = checked;
        this.state = state;
        this.extra = extra;
        this.firstSlot = firstSlot;
        this.secondSlot =secondSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 9 has no case of its own and is served by the default branch, which therefore also
     * receives any kind outside 0 to 8.
     */
    public ComposeContentLambda(String state, boolean checked, ContextMenuColors extra, Modifier modifier,  Function3 firstSlot, Function0 secondSlot, int changedFlags) {
            this.kind = 9;
            this.state = state;
            this.checked = checked;
            this.extra = extra;
            this.modifier = modifier;
            this.firstSlot = firstSlot;
            this.secondSlot = secondSlot;
            this.changedFlags = changedFlags;
    }


    /**
     * Called by Compose with the Composer and an int. It returns kotlin.Unit.INSTANCE except for
     * kind 7, which returns the callee's result.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                // The second argument is cast to Integer only to check its type: a non-Integer
                // throws ClassCastException and null throws NullPointerException, and its value is
                // otherwise ignored.
                Composer composer0 = (Composer)o;
                ((Integer)o1).getClass();
                // Setting the low bit before updateChangedFlags marks the call as forced, as
                // Compose restart lambdas do, so the composable runs again instead of being
                // skipped.
                int x1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 0 comes only from the generic constructor, so extra must hold a Double and
                // firstSlot a Function1 for this panel.
                ElevationComponentsKt.ElevationChartPanel(
                        (Modifier)modifier,
                        (ElevationChartModel)this.state,
                        (Double)this.extra,
                        checked,
                        (Function1)firstSlot,
                        (Function0)secondSlot,
                        composer0,
                        x1);
                return kotlin.Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer)o;
                ((Integer)o1).getClass();
                int x2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The arguments follow the order in which the kind-1 constructor took them.
                CheckboxKt.b(
                        checked,
                        (ToggleableState)this.state,
                        (Modifier)modifier,
                        (CheckboxColors) this.extra,
                        (Stroke)firstSlot,
                        (Stroke)secondSlot,
                        composer1,
                        x2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer)o;
                ((Integer)o1).getClass();
                int x3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // secondSlot, the Function0, goes second and firstSlot, the Function2, goes last,
                // mirroring the swap in the kind-2 constructor.
                IconButtonKt.b(
                        (Modifier)modifier,
                        (Function0)secondSlot,
                        checked,
                        (Shape)this.state,
                        (IconButtonColors)this.extra,
                        (Function2)firstSlot,
                        composer2,
                        x3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer)o;
                ((Integer)o1).getClass();
                int x4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SliderKt.f(
                        (Modifier)modifier,
                        (SliderState)this.state,
                        checked,
                        (MutableInteractionSource)this.extra,
                        (Function3)firstSlot,
                        (Function3)secondSlot,
                        composer3,
                        x4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer)o;
                ((Integer)o1).getClass();
                int x5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here modifier holds the PopupPositionProvider and firstSlot a MutableState, both
                // set through the generic constructor.
                BasicTooltipKt.b(
                        (PopupPositionProvider)modifier,
                        (TooltipState)this.state,
                        (CoroutineScope)this.extra,
                        checked,
                        (MutableState)this.firstSlot,
                        (ComposableLambdaImpl)secondSlot,
                        composer4,
                        x5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer)o;
                ((Integer)o1).getClass();
                int x6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 5 also comes only from the generic constructor: state must be
                // ActionRowColors and extra the padding.
                ActionRowKt.ActionRow(
                        (Modifier)modifier,
                        (ActionRowColors)this.state,
                        (PaddingValuesImpl)this.extra,
                        checked,
                        (ComposableLambdaImpl)firstSlot,
                        (Function2)secondSlot,
                        composer5,
                        x6);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer)o;
                ((Integer)o1).getClass();
                int x7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // state carries the padding and extra the first composable slot, matching the
                // kind-6 constructor.
                OsActionRowKt.OsActionCheckBoxRow(
                        (Modifier)modifier,
                        (PaddingValuesImpl)this.state,
                        checked,
                        (Function1)firstSlot,
                        (ComposableLambdaImpl)this.extra,
                        (ComposableLambdaImpl)secondSlot,
                        composer6,
                        x7);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer)o;
                // Unlike the other branches, this one reads the int argument, so a null Integer
                // throws NullPointerException on unboxing. That int and the raw changedFlags both
                // go to FollowedRouteSection, whose return value is handed back as it is.
                int x8 = (Integer)o1;
                return ActivityOverviewScreenKt.FollowedRouteSection(
                        (Modifier)modifier,
                        (ActivityHistoryType)this.state,
                        (FollowedRouteDetails)this.extra,
                        checked,
                        (Function1)firstSlot,
                        (Function1)secondSlot,
                        changedFlags,
                        composer7,
                        x8);
            case 8:
                Composer composer8 = (Composer)o;
                ((Integer)o1).getClass();
                int x9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The last field is cast to the imported model Unit type, which must match what
                // the kind-8 constructor stored.
                TrackingStatisticsKt.TrackingStatistics(
                        (Modifier)modifier,
                        checked,
                        (SelectedTrailPoint)this.state,
                        (TrackStatistics.FollowingAndRecording)this.extra,
                        (Function1)this.firstSlot,
                        (Unit)this.secondSlot,
                        composer8,
                        x9);
                return kotlin.Unit.INSTANCE;
            // Handles kind 9 and every kind without a case of its own. For an unexpected kind, the
            // casts below fail with ClassCastException unless the fields happen to match.
            default:
                Composer composer9 = (Composer)o;
                ((Integer)o1).getClass();
                int x0 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // state is cast to String here, the label stored by the kind-9 constructor.
                ContextMenuUiKt.c(
                        (String)this.state,
                        checked,
                        (ContextMenuColors)this.extra,
                        (Modifier)modifier,
                        (Function3)this.firstSlot,
                        (Function0)this.secondSlot,
                        composer9,
                        x0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
