/*
 * Packs the arguments of one of fifteen branches into a single two-argument function object that
 * takes a Composer and a changed-flags Integer. Each constructor fixes kind and spreads its
 * arguments over the six Object slots and intArgument, often out of parameter order; invoke
 * switches on kind, casts each slot back to the callee's parameter type and calls it. Slots and
 * casts must stay in step: a value stored in a slot other than the one its branch reads makes
 * invoke throw ClassCastException. Most branches return Unit; kinds 9, 13 and the default return
 * the callee's result.
 */
package app.settings;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.settings.styling.ColorStylingComponentsKt;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableBorder;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableColor;
import uk.co.norralio.material.compose.sheet.CloseableSheetKt;
import uk.co.norralio.material.compose.sheet.MapClosableSheetState;
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;
import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityComponentsKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewState;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreenKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.model.EditPinViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.RouteDetailsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.FilterComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.model.ProvidersScreenViewState;
import uk.co.norralio.cyrilor.app.feature.saved.SavedScreensKt;

public final class ComposeSheetContent implements Function2 {
    /**
     * Selects the branch of invoke; the specific constructors fix it at 0, 2, 3, 5, 8, 11, 12, 13
     * or 14, while the two generic constructors take it from the caller.
     */
    public final int kind;
    /**
     * Holds flags or a plain value depending on kind: most branches OR it with 1 before
     * updateChangedFlags, kind 0 passes it as the final defaults argument, kinds 2 and 3 pass it
     * first to ScaffoldKt.b, and kinds 9, 13 and the default pass it as a separate value argument.
     */
    public final int intArgument;
    /**
     * The six slots are untyped; which object lands in which slot is fixed per kind by its
     * constructor and must match the casts in that kind's branch of invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3 has the same slot layout as the kind 2 constructor below, differing only in taking
     * plain WindowInsets, which invoke casts back from fifth.
     */
    public ComposeSheetContent(int value, Function2 content, ComposableLambdaImpl firstLambda,
            ComposableLambdaImpl secondLambda, ComposableLambdaImpl thirdLambda, WindowInsets insets,
            Function2 trailingContent, int flags) {
        this.kind = 3;
        this.intArgument = value;
        this.first = content;
        this.second = firstLambda;
        this.third = secondLambda;
        this.fourth = thirdLambda;
        this.fifth = insets;
        this.sixth = trailingContent;
    }

    /**
     * Kind 2: the MutableWindowInsets in fifth is read back only inside the branch of invoke that
     * runs when gapComposer.S returns true.
     */
    public ComposeSheetContent(int value, Function2 content, ComposableLambdaImpl firstLambda,
            ComposableLambdaImpl secondLambda, ComposableLambdaImpl thirdLambda, MutableWindowInsets insets,
            Function2 trailingContent) {
        this.kind = 2;
        this.intArgument = value;
        this.first = content;
        this.second = firstLambda;
        this.third = secondLambda;
        this.fourth = thirdLambda;
        this.fifth = insets;
        this.sixth = trailingContent;
    }

    /**
     * Kind 11 swaps the first two strings: firstText goes to third and secondText to second, and
     * invoke passes third before second, so TrailPointDetails still receives firstText then
     * secondText.
     */
    public ComposeSheetContent(FlowRowScope flowRowScope, String firstText, String secondText, String thirdText,
            String fourthText, SelectedTrailPoint selectedTrailPoint, int changed) {
        this.kind = 11;
        this.first = flowRowScope;
        this.third = firstText;
        this.second = secondText;
        this.fourth = thirdText;
        this.fifth = fourthText;
        this.sixth = selectedTrailPoint;
        this.intArgument = changed;
    }

    /**
     * Kind 5 likewise stores text in third and flag in second; invoke calls k on the stored lambda
     * itself with text first, then flag, then the colours and the two values in fifth and sixth.
     */
    public ComposeSheetContent(ComposableLambdaImpl composableLambdaImpl, String text, Boolean flag,
            ContextMenuColors contextMenuColors, Object firstValue, Object secondValue, int changed) {
        this.kind = 5;
        this.first = composableLambdaImpl;
        this.third = text;
        this.second = flag;
        this.fourth = contextMenuColors;
        this.fifth = firstValue;
        this.sixth = secondValue;
        this.intArgument = changed;
    }

    /**
     * Kind 0 keeps defaults in intArgument; invoke passes it as the final argument of
     * ColorStylingOptions rather than folding it into the flags.
     */
    public ComposeSheetContent(Modifier.Companion modifier, PaddingValuesImpl padding, String title, List items,
            Object selected, Function1 onSelect, int changed, int defaults) {
        this.kind = 0;
        this.first = modifier;
        this.second = padding;
        this.third = title;
        this.fourth = items;
        this.fifth = selected;
        this.sixth = onSelect;
        this.intArgument = defaults;
    }

    /**
     * Generic constructor: arguments fill first through sixth in order and the caller supplies
     * kind, so the caller must place each value where that kind's branch of invoke casts it.
     */
    public ComposeSheetContent(Modifier modifier, Object secondArg, Object thirdArg, Object fourthArg,
            Object fifthArg, Object sixthArg, int value, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.sixth = sixthArg;
        this.intArgument = value;
    }

    /**
     * Second generic form: the Function1 given third in the parameter list is stored in sixth,
     * while the following three functions go to third, fourth and fifth, so sixth is the only slot
     * out of parameter order.
     */
    public ComposeSheetContent(Object firstArg, Object secondArg, Function1 sixthArg, Function thirdArg,
            Function fourthArg, Function fifthArg, int value, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.sixth = sixthArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.intArgument = value;
    }

    /**
     * Kind 14 reaches the default branch of invoke, which passes third (the title) first and first
     * (the scroll behaviour) second, then onToggle from sixth ahead of the two actions.
     */
    public ComposeSheetContent(String title, TopAppBarScrollBehavior topAppBarScrollBehavior, Function1 onToggle,
            Function0 firstAction, Function0 secondAction, Function2 callback, int value) {
        this.kind = 14;
        this.third = title;
        this.first = topAppBarScrollBehavior;
        this.sixth = onToggle;
        this.second = firstAction;
        this.fourth = secondAction;
        this.fifth = callback;
        this.intArgument = value;
    }

    /**
     * Kind 12 keeps items in fourth and activityType in first; invoke restores the callee's order
     * by passing fourth before first.
     */
    public ComposeSheetContent(List items, ActivityType activityType, Function1 onSelect,
            DefaultToggleableBorder border, DefaultToggleableColor firstColor, DefaultToggleableColor secondColor,
            int changed) {
        this.kind = 12;
        this.fourth = items;
        this.first = activityType;
        this.sixth = onSelect;
        this.second = border;
        this.third = firstColor;
        this.fifth = secondColor;
        this.intArgument = changed;
    }

    /**
     * Kind 8 parks firstCallback in sixth; invoke passes sixth directly after the details, so it
     * still comes first among the four callbacks.
     */
    public ComposeSheetContent(PathConditionDetails pathConditionDetails, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function0 action,
            int changed) {
        this.kind = 8;
        this.first = pathConditionDetails;
        this.sixth = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.fourth = fourthCallback;
        this.fifth = action;
        this.intArgument = changed;
    }

    /**
     * Kind 13 stores onChange in sixth and thirdAction in fifth; invoke passes sixth before fifth,
     * so the callee sees onChange then thirdAction, as in this parameter list.
     */
    public ComposeSheetContent(ProvidersScreenViewState state, Function0 firstAction, Function2 callback,
            Function0 secondAction, Function1 onChange, Function0 thirdAction, int value) {
        this.kind = 13;
        this.first = state;
        this.second = firstAction;
        this.third = callback;
        this.fourth = secondAction;
        this.sixth = onChange;
        this.fifth = thirdAction;
        this.intArgument = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every slot is copied into a local up front; branches mix these locals with direct field
        // reads, which yields the same values because all fields are final.
        int intArgument = this.intArgument;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Kind 14 and any value outside 0 to 13 all reach the default branch.
        switch (kind) {
            case 0:
                {
                    // Casting changedArg to Integer throws ClassCastException for a non-Integer,
                    // and getClass throws NullPointerException for null; beyond that check the
                    // incoming value is ignored and a flag word is built below.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 0 does not fold intArgument into the flags, since that field carries
                    // the defaults passed last.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    Object selected = this.fifth;
                    Function1 onSelect = (Function1) sixth;
                    int defaults = this.intArgument;
                    ColorStylingComponentsKt.ColorStylingOptions((Modifier.Companion) first, (PaddingValuesImpl) second,
                            (String) third, (List) fourth, selected, onSelect, composer, updatedChanged, defaults);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // OR-ing 1 sets the lowest bit before updateChangedFlags; with intArgument 6
                    // the input becomes 7, with 7 it stays 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) sixth;
                    // The Modifier, two arrangements, alignment and overflow come from first
                    // through fifth in order, with the content lambda from sixth last.
                    FlowLayoutKt.a((Modifier) first, (Arrangement.Horizontal) second, (Arrangement.Vertical) third,
                            (Alignment.Vertical) fourth, (FlowRowOverflow) fifth, content, composer, updatedChanged);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float spacing = ScaffoldKt.a;
                    // (changed & 3) != 2 is false only when the low two bits are exactly binary
                    // 10: changed 2 or 6 gives false, while 0, 1 or 3 gives true.
                    boolean shouldCompose = (changed & 3) != 2;
                    // skipBit is the lowest bit, so changed 3 gives 1 and changed 2 gives 0; both
                    // values go to S, whose result picks between calling ScaffoldKt.b and calling
                    // V.
                    int skipBit = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldCompose)) {
                        ComposableLambdaImpl firstLambda = (ComposableLambdaImpl) second;
                        MutableWindowInsets insets = (MutableWindowInsets) fifth;
                        Function2 trailingContent = (Function2) sixth;
                        // ScaffoldKt.b receives 0 as its changed value here, whereas case 3 passes
                        // RecomposeScopeImplKt.updateChangedFlags(1).
                        ScaffoldKt.b(this.intArgument, (Function2) first, firstLambda, (ComposableLambdaImpl) third,
                                (ComposableLambdaImpl) fourth, insets, trailingContent, composer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike kind 2, this branch calls ScaffoldKt.b on every invoke, with no S
                    // check on the incoming flags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposableLambdaImpl firstLambda = (ComposableLambdaImpl) second;
                    WindowInsets insets = (WindowInsets) fifth;
                    Function2 trailingContent = (Function2) sixth;
                    ScaffoldKt.b(this.intArgument, (Function2) first, firstLambda, (ComposableLambdaImpl) third,
                            (ComposableLambdaImpl) fourth, insets, trailingContent, composer, updatedChanged);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    // TimePickerKt.i receives the modifier and picker state from first and second,
                    // colours from third, the measure policy from fourth and the two shapes from
                    // fifth and sixth.
                    TimePickerColors colors = (TimePickerColors) third;
                    RoundedCornerShape firstShape = (RoundedCornerShape) fifth;
                    RoundedCornerShape secondShape = (RoundedCornerShape) sixth;
                    TimePickerKt.i((Modifier) first, (AnalogTimePickerState) second, colors, (MeasurePolicy) fourth,
                            firstShape, secondShape, composer, updatedChanged);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here 1 is OR-ed into the result of updateChangedFlags rather than its input,
                    // so for intArgument 4 the value is updateChangedFlags(4) | 1.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument) | 1;
                    // The stored lambda in first is the target of the call, not an argument: k is
                    // invoked on it with the remaining five slots.
                    Boolean flag = (Boolean) second;
                    Object secondValue = this.sixth;
                    ((ComposableLambdaImpl) first).k((String) third, flag, (ContextMenuColors) fourth, this.fifth,
                            secondValue, composer, updatedChanged);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    // CloseableSheet gets first and second, then the Function1 in sixth ahead of
                    // the one in third, then the Function2 in fourth, with the content lambda from
                    // fifth last.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fifth;
                    CloseableSheetKt.CloseableSheet((MapClosableSheetState) first, (OsMaterialBottomSheetState) second,
                            (Function1) sixth, (Function1) third, (Function2) fourth, content, composer, updatedChanged);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    // The two trailing Function0 actions come from fifth and sixth, after the
                    // route state in second, the Function2 in third and the Function0 in fourth.
                    Function0 firstAction = (Function0) fifth;
                    Function0 secondAction = (Function0) sixth;
                    AddActivityComponentsKt.ChooseRouteContent((Modifier) first,
                            (AddActivityViewState.ChooseRoute) second, (Function2) third, (Function0) fourth,
                            firstAction, secondAction, composer, updatedChanged);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    PathConditionDetailsSheetKt.PathConditionDetailsSheet((PathConditionDetails) first,
                            (Function1) sixth, (Function1) second, (Function1) third, (Function1) fourth,
                            (Function0) fifth, composer, updatedChanged);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    // Kind 9 skips updateChangedFlags and forwards the raw changed value, with
                    // intArgument as a separate value argument, and returns what editPinContent
                    // returns instead of Unit.
                    int changed = (Integer) changedArg;
                    Function1 callback = (Function1) fifth;
                    int value = this.intArgument;
                    return EditPinScreenKt.editPinContent((PaddingValues) first, (EditPinViewState) second,
                            (Function1) sixth, (Function0) third, (Function0) fourth, callback, value, composer,
                            changed);
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    // EditWaypointContent takes the Function1 from sixth ahead of those in third,
                    // fourth and fifth, after the Function0 in second.
                    EditWaypointComponentsKt.EditWaypointContent((EditWaypointViewState) first, (Function0) second,
                            (Function1) sixth, (Function1) third, (Function1) fourth, (Function1) fifth, composer,
                            updatedChanged);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    RouteDetailsComponentsKt.TrailPointDetails((FlowRowScope) first, (String) third, (String) second,
                            (String) fourth, (String) fifth, (SelectedTrailPoint) sixth, composer, updatedChanged);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(intArgument | 1);
                    // The two toggle colours come from third and fifth, on either side of the
                    // border read from second.
                    DefaultToggleableColor firstColor = (DefaultToggleableColor) third;
                    DefaultToggleableColor secondColor = (DefaultToggleableColor) fifth;
                    FilterComponentsKt.ActivityTypeFilterChips((List) fourth, (ActivityType) first, (Function1) sixth,
                            (DefaultToggleableBorder) second, firstColor, secondColor, composer, updatedChanged);
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    // Like kind 9, the raw changed value goes straight to the callee and its
                    // result is returned.
                    int changed = (Integer) changedArg;
                    Function0 thirdAction = (Function0) fifth;
                    int value = this.intArgument;
                    return ProvidersFilterScreenKt.providersFilterContent((ProvidersScreenViewState) first,
                            (Function0) second, (Function2) third, (Function0) fourth, (Function1) sixth, thirdAction,
                            value, composer, changed);
                }
            default:
                {
                    // Handles kind 14 and any other unmatched value; any kind arriving here must
                    // use the kind 14 slot layout, or the casts below throw ClassCastException.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Function2 callback = (Function2) fifth;
                    int value = this.intArgument;
                    return SavedScreensKt.savedScreenContent((String) third, (TopAppBarScrollBehavior) first,
                            (Function1) sixth, (Function0) second, (Function0) fourth, callback, value, composer,
                            changed);
                }
        }
    }
}
