/*
 * Stores up to six arguments and two int values for one of many composables, then replays that
 * call when invoked as a Function2 with a Composer and an int. Each constructor writes its
 * parameters into the shared arg1 to arg6 slots in the layout that the matching switch branch
 * reads back, and sets caseIndex either itself or from a parameter. invoke casts its first
 * argument to Composer and dispatches on caseIndex. Some branches hand the stored ints and the
 * incoming int to a restart helper and return its result, while the rest rebuild the flags with
 * updateChangedFlags, call the composable directly and return Unit. All fields are final, so every
 * invocation replays the same stored values.
 */
package app.settings;

import android.os.Parcelable;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

import pl.solnobex.maps.compose.style.MapStandardStyleKt;
import pl.solnobex.maps.compose.style.model.Projection;
import pl.solnobex.maps.compose.style.model.TransitionOptions;

import uk.co.norralio.material.compose.measured.MeasuredHeightComponentsKt;
import uk.co.norralio.material.compose.settings.styling.SliderComponentsKt;
import uk.co.norralio.material.compose.sheet.MapClosableSheetState;
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;
import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.route.Visibility;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.BackAwareClosableAnimatedContentSheetKt;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.ButtonKt;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model.OfflineMapsMode;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsScreenKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.RouteDetailsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.VisibilityBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent;
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode;
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.RouteSearchViewModel;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel;
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.component.UserMetadataComponentsKt;

/**
 * Recomposition callback shared by several composables; caseIndex selects which
 * composable is invoked again with the stored arguments.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Values 0 to 18 each have a case in invoke, and any other value falls to the default branch,
     * including the 19 set by the user-goals constructor.
     */
    public final int caseIndex;
    /**
     * These six untyped slots are shared by every case, and what each one holds depends only on
     * caseIndex. Types are checked only by the casts in invoke, so a mismatch shows up as a
     * ClassCastException when the callback runs, not when it is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * In the direct branches bit 0 is set on this value and the result goes through
     * updateChangedFlags, while the restart branches pass it as stored. In case 14 it holds the
     * slider constructor's plain int n instead.
     */
    public final int changed;
    /**
     * Every branch passes this value through unchanged.
     */
    public final int changedBits;

    /**
     * Slots follow parameter order one to one, which is the order case 6 reads when calling
     * OptionSheetContent.
     */
    public ComposeLambdaWrapper(ColumnScope columnScope, String str, List list, Function0 function0, Function2 function2, Function1 function1, final int n, final int n2) {
        this.caseIndex = 6;
        this.arg1 = columnScope;
        this.arg2 = str;
        this.arg3 = list;
        this.arg4 = function0;
        this.arg5 = function2;
        this.arg6 = function1;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The sheet state goes into arg1 although it is the third parameter. Case 7 reads arg2, arg3,
     * arg1, arg4, arg6, arg5, which restores constructor order for OsMaterialOptionBottomSheet.
     */
    public ComposeLambdaWrapper(String str, List list, SheetState sheetState, Function0 function0, Function1 function1, Function0 function2, final int n, final int n2) {
        this.caseIndex = 7;
        this.arg2 = str;
        this.arg3 = list;
        this.arg1 = sheetState;
        this.arg4 = function0;
        this.arg6 = function1;
        this.arg5 = function2;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The string and the event swap into arg2 and arg1, and the two view models land in arg5 and
     * arg3. Case 11 reads arg2, arg1, arg4, arg6, arg5, arg3, so restartPinsScreen receives them
     * in constructor order.
     */
    public ComposeLambdaWrapper(final String s, final SavedEvent savedEvent, final Function0 function0, final Function1 function1, final PinsViewModel pinsViewModel, final EditPinViewModel editPinViewModel, final int n, final int n2) {
        this.caseIndex = 11;
        this.arg2 = s;
        this.arg1 = savedEvent;
        this.arg4 = function0;
        this.arg6 = function1;
        this.arg5 = pinsViewModel;
        this.arg3 = editPinViewModel;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * Case 5 reads arg1, arg4, arg6, arg2, arg5, arg3, which undoes this scatter. It passes the
     * two sheet states, the two Function1 values and the two content lambdas in constructor order.
     */
    public ComposeLambdaWrapper(final MapClosableSheetState mapClosableSheetState, final OsMaterialBottomSheetState osMaterialBottomSheetState, final Function1 function1, final Function1 function2, final ComposableLambdaImpl composableLambdaImpl, final ComposableLambdaImpl composableLambdaImpl2, final int n, final int n2) {
        this.caseIndex = 5;
        this.arg1 = mapClosableSheetState;
        this.arg4 = osMaterialBottomSheetState;
        this.arg6 = function1;
        this.arg2 = function2;
        this.arg5 = composableLambdaImpl;
        this.arg3 = composableLambdaImpl2;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * Putting the visibility in arg4 and the list in arg3 matches the layout case 15 reads, so
     * VisibilityBottomSheetContent gets the visibility before the list, as here.
     */
    public ComposeLambdaWrapper(final ColumnScope columnScope, final String s, final Visibility visibility, final List list, final Function1 function1, final Function0 function2, final int n, final int n2) {
        this.caseIndex = 15;
        this.arg1 = columnScope;
        this.arg2 = s;
        this.arg4 = visibility;
        this.arg3 = list;
        this.arg6 = function1;
        this.arg5 = function2;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The caller supplies caseIndex. The slot layout arg1, arg4, arg3, arg6, arg2, arg5 is the one
     * read by cases 9 and 12. The Function parameter lands in arg2, which case 9 casts to
     * Function1 and case 12 casts to Function0.
     */
    public ComposeLambdaWrapper(final Modifier modifier, final Parcelable parcelable, final List list, final Function1 function1, final Function function2, final Function0 function3, final int n, final int n2, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = modifier;
        this.arg4 = parcelable;
        this.arg3 = list;
        this.arg6 = function1;
        this.arg2 = function2;
        this.arg5 = function3;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The view models go into arg1, arg4 and arg2, and the mode into arg5. Case 16 reads the slots
     * in that order, so restartSearchScreen receives the values in constructor order.
     */
    public ComposeLambdaWrapper(final SearchViewModel searchViewModel, final RouteSearchViewModel routeSearchViewModel, final LocationSearchViewModel locationSearchViewModel, final SearchMode searchMode, final Function1 function1, final Function0 function2, final int n, final int n2) {
        this.caseIndex = 16;
        this.arg1 = searchViewModel;
        this.arg4 = routeSearchViewModel;
        this.arg2 = locationSearchViewModel;
        this.arg5 = searchMode;
        this.arg6 = function1;
        this.arg3 = function2;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The three Function0 callbacks go into arg4, arg5 and arg3 in that order. Case 17 reads arg6,
     * arg4, arg5, arg3 after the string, so restartSearchField sees the callbacks in constructor
     * order.
     */
    public ComposeLambdaWrapper(final Modifier modifier, final String s, final Function1 function1, final Function0 function2, final Function0 function3, final Function0 function4, final int n, final int n2) {
        this.caseIndex = 17;
        this.arg1 = modifier;
        this.arg2 = s;
        this.arg6 = function1;
        this.arg4 = function2;
        this.arg5 = function3;
        this.arg3 = function4;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * No case handles 19, so these values reach the default branch. That branch reads arg1, arg3,
     * arg4, arg2, arg5, arg6, which rebuilds this parameter order.
     */
    public ComposeLambdaWrapper(final Modifier modifier, final List list, final ActivityGoal activityGoal, final ActionGoal actionGoal, final ExperienceGoal experienceGoal, final Function0 function0, final int n, final int n2) {
        this.caseIndex = 19;
        this.arg1 = modifier;
        this.arg3 = list;
        this.arg4 = activityGoal;
        this.arg2 = actionGoal;
        this.arg5 = experienceGoal;
        this.arg6 = function0;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * The fourth parameter n is stored in changed and n2 in changedBits. Case 14 passes changed as
     * the fourth argument of restartFlyThroughSlider, between the range and the callback, so in
     * this case the field carries an ordinary argument.
     */
    public ComposeLambdaWrapper(final Modifier modifier, final State state, final ClosedFloatingPointRange closedFloatingPointRange, final int n, final Function1 function1, final MutableInteractionSource mutableInteractionSource, final SliderColors sliderColors, final int n2) {
        this.caseIndex = 14;
        this.arg1 = modifier;
        this.arg4 = state;
        this.arg2 = closedFloatingPointRange;
        this.changed = n;
        this.arg6 = function1;
        this.arg5 = mutableInteractionSource;
        this.arg3 = sliderColors;
        this.changedBits = n2;
    }

    /**
     * Parameters go into arg1, arg4, arg2, arg5, arg3, arg6 in turn, which is exactly the order
     * cases 0, 2, 3, 8 and 18 read. For those indexes the values reach the composable in the order
     * given here. For example, case 8 passes first as the modifier, second as the painter and
     * third as the first string.
     */
    public ComposeLambdaWrapper(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int n, final int n2, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = first;
        this.arg4 = second;
        this.arg2 = third;
        this.arg5 = fourth;
        this.arg3 = fifth;
        this.arg6 = sixth;
        this.changed = n;
        this.changedBits = n2;
    }

    // Same as the constructor above, but the second and third values are stored the other way round.
    public ComposeLambdaWrapper(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int n, final int n2, final int caseIndex, final boolean alternateOrder) {
        // Only the choice of overload matters, because alternateOrder is never read: passing false
        // still stores second in arg2 and third in arg4. This layout matches the reads of cases 1,
        // 4, 10 and 13.
        this.caseIndex = caseIndex;
        this.arg1 = first;
        this.arg2 = second;
        this.arg4 = third;
        this.arg5 = fourth;
        this.arg3 = fifth;
        this.arg6 = sixth;
        this.changed = n;
        this.changedBits = n2;
    }

    /**
     * o must be a Composer and o2 a boxed Integer. The int cast unboxes o2, so a null o2 throws
     * NullPointerException in the restart branches, while the direct branches never read o2 at
     * all.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            // This branch runs for caseIndex 19 and for any value outside 0 to 18. It casts the
            // slots to the user-goals types whatever they actually hold.
            default: {
                final Composer composer = (Composer)o;
                return UserMetadataComponentsKt.restartUserGoals((Modifier)this.arg1, (List)this.arg3, (ActivityGoal)this.arg4, (ActionGoal)this.arg2, (ExperienceGoal)this.arg5, (Function0)this.arg6, this.changed, this.changedBits, composer, (int)o2);
            }
            // The sheet state sits in arg4 and the two strings in arg2 and arg5, which is the slot
            // layout the generic constructor produces.
            case 18: {
                final Composer composer2 = (Composer)o;
                return MapLegendsScreensKt.restartMapLegendsSheet((Modifier)this.arg1, (SheetState)this.arg4, (String)this.arg2, (String)this.arg5, (Function0)this.arg3, (Function0)this.arg6, this.changed, this.changedBits, composer2, (int)o2);
            }
            case 17: {
                final Composer composer3 = (Composer)o;
                return SearchScreenKt.restartSearchField((Modifier)this.arg1, (String)this.arg2, (Function1)this.arg6, (Function0)this.arg4, (Function0)this.arg5, (Function0)this.arg3, this.changed, this.changedBits, composer3, (int)o2);
            }
            case 16: {
                final Composer composer4 = (Composer)o;
                return SearchScreenKt.restartSearchScreen((SearchViewModel)this.arg1, (RouteSearchViewModel)this.arg4, (LocationSearchViewModel)this.arg2, (SearchMode)this.arg5, (Function1)this.arg6, (Function0)this.arg3, this.changed, this.changedBits, composer4, (int)o2);
            }
            case 15: {
                final Composer composer5 = (Composer)o;
                // Bit 0 is forced on before updateChangedFlags. A stored changed of 0x6 goes in as
                // 0x7, while an odd value such as 0x5 is left unchanged by the OR.
                final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                VisibilityBottomSheetKt.VisibilityBottomSheetContent((ColumnScope)this.arg1, (String)this.arg2, (Visibility)this.arg4, (List)this.arg3, (Function1)this.arg6, (Function0)this.arg5, composer5, a2, this.changedBits);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer6 = (Composer)o;
                // changed is passed as the fourth argument and changedBits as the eighth, so this
                // helper does not receive the two ints side by side as the other restart helpers
                // do.
                return FlyThroughScreenKt.restartFlyThroughSlider((Modifier)this.arg1, (State)this.arg4, (ClosedFloatingPointRange)this.arg2, this.changed, (Function1)this.arg6, (MutableInteractionSource)this.arg5, (SliderColors)this.arg3, this.changedBits, composer6, (int)o2);
            }
            case 13: {
                final Composer composer7 = (Composer)o;
                // The four strings come from arg2, arg4, arg5 and arg3. Only the alternate-order
                // constructor puts its second value in arg2 and its third in arg4, which gives
                // this sequence.
                RouteDetailsComponentsKt.SelectedTrailPointDetails((Modifier)this.arg1, (String)this.arg2, (String)this.arg4, (String)this.arg5, (String)this.arg3, (SelectedTrailPoint)this.arg6, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer8 = (Composer)o;
                // arg1 is cast to Modifier.Companion rather than Modifier, so this slot accepts
                // only the companion object or null. Any other Modifier chain fails the cast.
                ActivityTypeBottomSheetKt.ActivityTypeBottomSheet((Modifier.Companion)this.arg1, (ActivityType)this.arg4, (List)this.arg3, (Function1)this.arg6, (Function0)this.arg2, (Function0)this.arg5, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer9 = (Composer)o;
                // Unlike the direct branches, this one returns whatever the restart helper returns
                // instead of Unit.INSTANCE.
                return PinsScreenKt.restartPinsScreen((String)this.arg2, (SavedEvent)this.arg1, (Function0)this.arg4, (Function1)this.arg6, (PinsViewModel)this.arg5, (EditPinViewModel)this.arg3, this.changed, this.changedBits, composer9, (int)o2);
            }
            case 10: {
                final Composer composer10 = (Composer)o;
                // arg4 is cast to NestedScrollConnection and arg5 to SavedEvent. These are the
                // third and fourth values of the alternate-order constructor.
                return OfflineMapsScreenKt.restartOfflineMapsScreen((OfflineMapsMode)this.arg1, (String)this.arg2, (NestedScrollConnection)this.arg4, (SavedEvent)this.arg5, (Function0)this.arg3, (Function1)this.arg6, this.changed, this.changedBits, composer10, (int)o2);
            }
            case 9: {
                final Composer composer11 = (Composer)o;
                // Both arg6 and arg2 are cast to Function1. A Function given as the fifth argument
                // of the Modifier/Parcelable constructor must therefore implement Function1 when
                // the index is 9.
                return CompassScreenKt.restartCompassContent((Modifier)this.arg1, (CompassStatistics)this.arg4, (List)this.arg3, (Function1)this.arg6, (Function1)this.arg2, (Function0)this.arg5, this.changed, this.changedBits, composer11, (int)o2);
            }
            case 8: {
                final Composer composer12 = (Composer)o;
                // The flags are rebuilt as in the other direct branches, and the composable's own
                // return value is ignored in favour of Unit.INSTANCE.
                final int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                NotificationComponentsKt.NotificationItem((Modifier)this.arg1, (Painter)this.arg4, (String)this.arg2, (String)this.arg5, (Function0)this.arg3, (Function0)this.arg6, composer12, a3, this.changedBits);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer13 = (Composer)o;
                final int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                OsMaterialOptionBottomSheetKt.OptionSheetContent((ColumnScope)this.arg1, (String)this.arg2, (List)this.arg3, (Function0)this.arg4, (Function2)this.arg5, (Function1)this.arg6, composer13, a4, this.changedBits);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer14 = (Composer)o;
                final int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // arg1 holds the sheet state here, while in case 6 the same slot holds a
                // ColumnScope.
                OsMaterialOptionBottomSheetKt.OsMaterialOptionBottomSheet((String)this.arg2, (List)this.arg3, (SheetState)this.arg1, (Function0)this.arg4, (Function1)this.arg6, (Function0)this.arg5, composer14, a5, this.changedBits);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer15 = (Composer)o;
                final int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Both content lambdas are cast to ComposableLambdaImpl, so a plain Function2
                // stored in arg5 or arg3 would fail the cast.
                BackAwareClosableAnimatedContentSheetKt.BackAwareClosableAnimatedContentSheet((MapClosableSheetState)this.arg1, (OsMaterialBottomSheetState)this.arg4, (Function1)this.arg6, (Function1)this.arg2, (ComposableLambdaImpl)this.arg5, (ComposableLambdaImpl)this.arg3, composer15, a6, this.changedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer16 = (Composer)o;
                final int a7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Under the alternate-order layout, second is the LazyListState, third the
                // padding, fourth the horizontal arrangement, fifth the item list and sixth the
                // item content.
                MeasuredHeightComponentsKt.MeasuredHeightLazyRow((Modifier)this.arg1, (LazyListState)this.arg2, (PaddingValuesImpl)this.arg4, (Arrangement.Horizontal)this.arg5, (List)this.arg3, (ComposableLambdaImpl)this.arg6, composer16, a7, this.changedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer17 = (Composer)o;
                final int intValue = (int)o2;
                final int changed = this.changed;
                final int changedBits = this.changedBits;
                // The Function3 comes first, then three Function2 values from arg4, arg2 and arg5,
                // which are the second to fourth values of the generic constructor. The projection
                // and transition options follow from arg3 and arg6.
                return MapStandardStyleKt.restartMapStandardStyle((Function3)this.arg1, (Function2)this.arg4, (Function2)this.arg2, (Function2)this.arg5, (Projection)this.arg3, (TransitionOptions)this.arg6, changed, changedBits, composer17, intValue);
            }
            case 2: {
                final Composer composer18 = (Composer)o;
                final int a8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Casting null succeeds in Java, so a null border in arg3 reaches Card without a
                // ClassCastException.
                CardKt.Card((Modifier)this.arg1, (Shape)this.arg4, (CardColors)this.arg2, (CardElevation)this.arg5, (BorderStroke)this.arg3, (ComposableLambdaImpl)this.arg6, composer18, a8, this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer19 = (Composer)o;
                final int a9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // The label string is the second value of the alternate-order constructor and the
                // button colors the third. Two content lambdas then follow from arg5 and arg3,
                // with the click callback last.
                ButtonKt.LocateMeButton((Modifier)this.arg1, (String)this.arg2, (ButtonColors)this.arg4, (ComposableLambdaImpl)this.arg5, (ComposableLambdaImpl)this.arg3, (Function0)this.arg6, composer19, a9, this.changedBits);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer20 = (Composer)o;
                final int a10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // arg5 is cast to Number, so any boxed numeric type is accepted for the slider
                // value. arg1 must again be Modifier.Companion or null.
                SliderComponentsKt.SettingsSlider((Modifier.Companion)this.arg1, (PaddingValuesImpl)this.arg4, (String)this.arg2, (Number)this.arg5, (List)this.arg3, (Function1)this.arg6, composer20, a10, this.changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
