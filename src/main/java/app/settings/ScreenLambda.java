/*
 * Packs the arguments of one of many composable calls into a single Function2 object and makes
 * that call when invoked with a Composer and an Integer. The int selector, fixed at construction,
 * picks which call is made. Five untyped slots hold the arguments, and changed holds the caller's
 * flag bits. Each constructor writes its arguments into the slots in its own order, and the
 * matching case in invoke casts the slots back in the order its target expects, so a constructor
 * and its case must agree on where each value sits. All fields are final, so an instance repeats
 * the same call with the same values each time.
 */
package app.settings;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import pl.solnobex.maps.compose.MapState;
import pl.solnobex.maps.compose.animation.MapViewportState;
import pl.solnobex.maps.compose.component.attribution.MapAttributionScope;

import uk.co.norralio.material.component.OsSnackbarHostKt;
import uk.co.norralio.material.component.OsSnackbarHostState;
import uk.co.norralio.material.component.tooltip.OsTooltipKt;
import uk.co.norralio.material.component.tooltip.OsTooltipState;
import uk.co.norralio.material.compose.settings.styling.LineThicknessStylingComponentsKt;
import uk.co.norralio.model.review.Review;
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;
import uk.co.norralio.cyrilor.app.feature.activities.model.ActivitiesPeriod;
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.bottomsheet.ActivitiesBottomSheet;
import uk.co.norralio.cyrilor.app.feature.activities.screen.extension.MapContractState;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.map.ActivityOverviewMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesSectionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.NavigationKt;
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel;
import uk.co.norralio.cyrilor.app.feature.pois.map.component.POIMapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceScreenKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceViewState;
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.FilterComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.model.ProvidersScreenViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellComponentsKt;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingStatisticsKt;
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics;

public final class ScreenLambda implements Function2 {
    /**
     * Branch number read by invoke. Values 0 to 26 reach a named case; any other value, such as 27
     * or -1, falls through to the default tracking-statistics call.
     */
    public final int selector;
    /**
     * The five Object slots have no fixed type. Their types are set per selector by the casts in
     * invoke, so a value of the wrong type fails with ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * This slot is not limited to functions. It is read as a FiniteAnimationSpec for selector 1, a
     * LifecycleOwner for 12, a MainActivityViewModel for 25 and a ComposableLambdaImpl for 2, 3, 7
     * and 8.
     */
    public final Object callback;
    /**
     * Caller's changed bits, used in three ways. Most void cases pass updateChangedFlags(changed |
     * 1). Cases 0 and 15 pass changed unmodified as a trailing int after updateChangedFlags(1).
     * The returning cases hand changed raw to their helper beside the incoming Integer.
     */
    public final int changed;

    // selector 1
    public ScreenLambda(Transition transition, Transition.TransitionAnimationState animationState,
                        Object firstValue, Object secondValue, FiniteAnimationSpec spec, int changed) {
        // Arguments are stored in call order: transition, animation state, the two values and the
        // spec fill primary, secondary, tertiary, quaternary and callback, which is the order case
        // 1 reads them back.
        this.selector = 1;
        this.primary = transition;
        this.secondary = animationState;
        this.tertiary = firstValue;
        this.quaternary = secondValue;
        this.callback = spec;
        this.changed = changed;
    }

    // selector 20
    public ScreenLambda(ColumnScope columnScope, List routeItems, Function1 onProviderSelect,
                        Function0 onClose, Function0 onClearAll, int changed) {
        // routeItems goes to quaternary, and the two Function0 callbacks go to secondary and
        // tertiary. Case 20 reads quaternary, callback, secondary, tertiary, which restores the
        // parameter order routeItems, onProviderSelect, onClose, onClearAll.
        this.selector = 20;
        this.primary = columnScope;
        this.quaternary = routeItems;
        this.callback = onProviderSelect;
        this.secondary = onClose;
        this.tertiary = onClearAll;
        this.changed = changed;
    }

    // selector 0; the first int argument is not kept
    public ScreenLambda(PaddingValuesImpl padding, String title, List routeItems,
                        Object statistics, Function1 onItemClicked, int unusedFlags, int changed) {
        // title and statistics fill secondary and tertiary while routeItems fills quaternary. Case
        // 0 reads primary, secondary, quaternary, tertiary, callback, so
        // LineThicknessStylingComponentsKt.a gets them back in parameter order.
        this.selector = 0;
        this.primary = padding;
        this.secondary = title;
        this.quaternary = routeItems;
        this.tertiary = statistics;
        this.callback = onItemClicked;
        this.changed = changed;
    }

    // selector 4
    public ScreenLambda(ComposableLambdaImpl lambda, Object activityId, Object sectionId,
                        Object userId, Object distances, int changed) {
        // activityId is stored in tertiary and sectionId in secondary. Case 4 passes tertiary
        // before secondary to the lambda, so it still sees activityId, sectionId, userId,
        // distances in that order.
        this.selector = 4;
        this.primary = lambda;
        this.tertiary = activityId;
        this.secondary = sectionId;
        this.quaternary = userId;
        this.callback = distances;
        this.changed = changed;
    }

    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth,
                        int changed, int selector) {
        // This all-Object overload maps first to primary, second to secondary, third to
        // quaternary, fourth to tertiary and fifth to callback. The caller supplies the selector,
        // so any case can be built through it. For example, arguments in the order colour scheme,
        // motion scheme, shapes, typography, content match how case 2 reads them.
        this.selector = selector;
        this.primary = first;
        this.secondary = second;
        this.quaternary = third;
        this.tertiary = fourth;
        this.callback = fifth;
        this.changed = changed;
    }

    public ScreenLambda(Object first, Object second, Object third, Object fourth, Function fifth,
                        int changed, int selector) {
        // Here the first argument goes to secondary and the third to primary. Java picks this
        // overload over the all-Object one whenever the fifth argument's static type is a kotlin
        // Function such as Function1, because it is more specific. The same five values can
        // therefore land in different slots depending only on declared types.
        this.selector = selector;
        this.secondary = first;
        this.quaternary = second;
        this.primary = third;
        this.tertiary = fourth;
        this.callback = fifth;
        this.changed = changed;
    }

    public ScreenLambda(Object first, Object second, Object third, Function1 fourth, Function fifth,
                        int changed, int selector) {
        // With a Function1 fourth and a Function fifth, the fourth argument lands in callback and
        // the fifth in tertiary, while the third still goes to quaternary as in the all-Object
        // overload.
        this.selector = selector;
        this.primary = first;
        this.secondary = second;
        this.quaternary = third;
        this.callback = fourth;
        this.tertiary = fifth;
        this.changed = changed;
    }

    public ScreenLambda(Object first, Object second, Function1 third, Object fourth, Object fifth,
                        int changed, int selector) {
        // A Function1 third argument is stored in callback, the fourth in quaternary and the fifth
        // in tertiary. If a call's static types fit two overloads equally well, Java rejects it at
        // compile time, so argument types decide which slot layout is used.
        this.selector = selector;
        this.primary = first;
        this.secondary = second;
        this.callback = third;
        this.quaternary = fourth;
        this.tertiary = fifth;
        this.changed = changed;
    }

    public ScreenLambda(Object first, Function1 second, Function third, Function fourth, Object fifth,
                        int changed, int selector) {
        // This is the only constructor that stores its second argument in callback. The third and
        // fourth go to secondary and quaternary, and the fifth goes to tertiary.
        this.selector = selector;
        this.primary = first;
        this.callback = second;
        this.secondary = third;
        this.quaternary = fourth;
        this.tertiary = fifth;
        this.changed = changed;
    }

    // selector 23
    public ScreenLambda(List filterTypes, Set selectedProviderIds,
                        Function1 callback1, Function0 callback2, SelectableChipColors colors,
                        int changed) {
        // selectedProviderIds takes primary and filterTypes takes quaternary. Case 23 reads
        // quaternary before primary, so FilterComponentsKt.e receives the list first and the set
        // second, as given here.
        this.selector = 23;
        this.quaternary = filterTypes;
        this.primary = selectedProviderIds;
        this.callback = callback1;
        this.secondary = callback2;
        this.tertiary = colors;
        this.changed = changed;
    }

    // selector 15; the first int argument is not kept
    public ScreenLambda(StatefulFlowImpl flow, Navigator navigator, CreateReportViewModel viewModel,
                        Function1 callback1, Function1 callback2, int unusedFlags, int changed) {
        // The view model sits in quaternary and the second Function1 in tertiary. Case 15 reads
        // all five back in parameter order and passes changed on unmodified as the final int.
        this.selector = 15;
        this.primary = flow;
        this.secondary = navigator;
        this.quaternary = viewModel;
        this.callback = callback1;
        this.tertiary = callback2;
        this.changed = changed;
    }

    /**
     * Both arguments are cast before the switch, so a non-Composer first argument fails before any
     * branch runs. A null Integer passes the cast and is rejected only in branches that call
     * getClass or intValue on it. Void branches break to the final return of Unit.INSTANCE, while
     * returning branches hand back their helper's result directly.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        Integer changedFlags = (Integer) arg1;

        switch (this.selector) {
            // getClass is called only to throw NullPointerException on a null Integer; its value
            // is ignored. Unlike most branches, the flag bits come from the constant 1, and
            // this.changed follows the composer as a separate int.
            case 0:
                changedFlags.getClass();
                int updateChangedFlags0 = RecomposeScopeImplKt.updateChangedFlags(1);
                LineThicknessStylingComponentsKt.a((PaddingValuesImpl) this.primary, (String) this.secondary, (List) this.quaternary, this.tertiary, (Function1) this.callback, composer, updateChangedFlags0, this.changed);
                break;

            // intValue unboxes and discards the value, giving the same null check as getClass in
            // other branches.
            case 1:
                changedFlags.intValue();
                // The 1 bit is set before the update. With changed = 6 the call is
                // updateChangedFlags(7). With changed = 7 it is still updateChangedFlags(7), since
                // that bit is already set.
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransitionKt.a((Transition) this.primary, (Transition.TransitionAnimationState) this.secondary, this.tertiary, this.quaternary, (FiniteAnimationSpec) this.callback, composer, updateChangedFlags1);
                break;

            // Shapes is read from quaternary before the typography in tertiary, and the content
            // lambda comes from callback.
            case 2:
                changedFlags.getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl lambda2 = (ComposableLambdaImpl) this.callback;
                MaterialThemeKt.a((ColorScheme) this.primary, (MotionScheme) this.secondary, (Shapes) this.quaternary, (Typography) this.tertiary, lambda2, composer, updateChangedFlags2);
                break;

            // The tooltip state comes from quaternary and the modifier from tertiary, so the
            // modifier is the fourth argument, between the state and the second lambda.
            case 3:
                changedFlags.getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.primary;
                ComposableLambdaImpl lambda3 = (ComposableLambdaImpl) this.secondary;
                TooltipState tooltipState = (TooltipState) this.quaternary;
                ComposableLambdaImpl lambda4 = (ComposableLambdaImpl) this.callback;
                BasicTooltipKt.a(popupPositionProvider, lambda3, tooltipState, (Modifier) this.tertiary, lambda4, composer, updateChangedFlags3);
                break;

            // Here the 1 bit is ORed onto the result of updateChangedFlags rather than onto
            // changed beforehand, so the lowest bit of what the lambda receives is always set.
            // With changed = 6 the lambda gets updateChangedFlags(6) | 1.
            case 4:
                changedFlags.intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ComposableLambdaImpl lambda5 = (ComposableLambdaImpl) this.primary;
                lambda5.g(this.tertiary, this.secondary, this.quaternary, this.callback, composer, updateChangedFlags4);
                break;

            // The review content lambda comes from tertiary, and the two Function1 callbacks come
            // from callback and then quaternary.
            case 5:
                changedFlags.getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl lambda6 = (ComposableLambdaImpl) this.tertiary;
                OsMaterialReviewKt.e((Modifier) this.primary, (Review) this.secondary, (Function1) this.callback, (Function1) this.quaternary, lambda6, composer, updateChangedFlags5);
                break;

            // Returning branches skip both the null check and the updateChangedFlags step. They
            // pass changed and the raw Integer to the helper and return its result instead of
            // Unit.INSTANCE.
            case 6:
                return MapAttributionScope.b(
                        (MapAttributionScope) this.primary,
                        (Function0) this.secondary,
                        (Function0) this.quaternary,
                        (Function0) this.tertiary,
                        (Function0) this.callback,
                        this.changed,
                        composer,
                        changedFlags
                );

            // The enter and exit transitions come from quaternary and tertiary in that order, and
            // the snackbar content lambda comes from callback.
            case 7:
                changedFlags.getClass();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl lambda7 = (ComposableLambdaImpl) this.callback;
                OsSnackbarHostKt.a((Modifier) this.primary, (OsSnackbarHostState) this.secondary, (EnterTransition) this.quaternary, (ExitTransition) this.tertiary, lambda7, composer, updateChangedFlags7);
                break;

            // Both paddings have the same type and sit in primary and tertiary. Exchanging those
            // two slots would still pass every cast but would swap the paddings, so the slot order
            // alone fixes which padding is which.
            case 8:
                changedFlags.getClass();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OsTooltipState osTooltipState = (OsTooltipState) this.secondary;
                ComposableLambdaImpl lambda8 = (ComposableLambdaImpl) this.callback;
                OsTooltipKt.a(osTooltipState, (Alignment) this.quaternary, (PaddingValuesImpl) this.primary, (PaddingValuesImpl) this.tertiary, lambda8, composer, updateChangedFlags8);
                break;

            // The ColumnScope-free sheet variant: a SheetState comes from secondary, and the
            // Function0 in tertiary is passed after the two Function1 slots.
            case 9:
                Function0 onClose9 = (Function0) this.tertiary;
                return MyActivitiesScreenKt.h(
                        (ActivitiesBottomSheet) this.primary,
                        (SheetState) this.secondary,
                        (Function1) this.callback,
                        (Function1) this.quaternary,
                        onClose9,
                        this.changed,
                        composer,
                        changedFlags
                );

            // Unlike case 9, primary is a ColumnScope and the sheet moves to secondary, with no
            // SheetState in any slot.
            case 10:
                Function0 onClose10 = (Function0) this.tertiary;
                return MyActivitiesScreenKt.j(
                        (ColumnScope) this.primary,
                        (ActivitiesBottomSheet) this.secondary,
                        (Function1) this.callback,
                        (Function1) this.quaternary,
                        onClose10,
                        this.changed,
                        composer,
                        changedFlags
                );

            // The two YearRecap values come from secondary and quaternary, and the Function1 in
            // callback is passed before the one in tertiary.
            case 11:
                Function1 previousYearCb = (Function1) this.tertiary;
                return MyActivitiesScreenKt.n(
                        (Modifier) this.primary,
                        (ActivitiesPeriod.YearRecap) this.secondary,
                        (ActivitiesPeriod.YearRecap) this.quaternary,
                        (Function1) this.callback,
                        previousYearCb,
                        this.changed,
                        composer,
                        changedFlags
                );

            // Cases 12 and 13 use overlapping types in different slots. The LifecycleOwner is in
            // callback here but in quaternary for 13, and the Navigator is in secondary here but
            // in callback for 13.
            case 12:
                LifecycleOwner lifecycleOwner12 = (LifecycleOwner) this.callback;
                return ActivityOverviewMapScreenKt.i(
                        (ActivityOverviewViewModel) this.primary,
                        (Navigator) this.secondary,
                        (MapControlViewModel) this.quaternary,
                        (MapContractState) this.tertiary,
                        lifecycleOwner12,
                        this.changed,
                        composer,
                        changedFlags
                );

            // The MapControlViewModel moves to primary here, and a MainActivityViewModel takes
            // secondary.
            case 13:
                Navigator navigator13 = (Navigator) this.callback;
                return ActivityOverviewMapScreenKt.f(
                        (MapControlViewModel) this.primary,
                        (MainActivityViewModel) this.secondary,
                        (LifecycleOwner) this.quaternary,
                        (MapContractState) this.tertiary,
                        navigator13,
                        this.changed,
                        composer,
                        changedFlags
                );

            // The Function1 in callback comes before the two Function2 slots, which are read
            // quaternary first, then tertiary.
            case 14:
                changedFlags.getClass();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 start14 = (Function2) this.quaternary;
                Function2 end14 = (Function2) this.tertiary;
                PopularRoutesSectionComponentsKt.f((Modifier) this.primary, (RouteListItemDetails) this.secondary, (Function1) this.callback, start14, end14, composer, updateChangedFlags14);
                break;

            // As in case 0, updateChangedFlags gets the constant 1, and this.changed travels as
            // the trailing int.
            case 15:
                changedFlags.getClass();
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(1);
                StatefulFlowImpl flowImpl = (StatefulFlowImpl) this.primary;
                Navigator navigator15 = (Navigator) this.secondary;
                CreateReportViewModel viewModel15 = (CreateReportViewModel) this.quaternary;
                Function1 callback15a = (Function1) this.callback;
                Function1 callback15b = (Function1) this.tertiary;
                NavigationKt.a(flowImpl, navigator15, viewModel15, callback15a, callback15b, composer, updateChangedFlags15, this.changed);
                break;

            // tertiary must hold a Context, and the Function3 in callback is the last argument
            // before the composer.
            case 16:
                changedFlags.intValue();
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                POIMapViewModel viewModel16 = (POIMapViewModel) this.primary;
                MapState mapState16 = (MapState) this.secondary;
                MapViewportState viewportState16 = (MapViewportState) this.quaternary;
                Context ctx16 = (Context) this.tertiary;
                Function3 layoutCallback16 = (Function3) this.callback;
                POIMapComponentsKt.b(viewModel16, mapState16, viewportState16, ctx16, layoutCallback16, composer, updateChangedFlags16);
                break;

            // The State and MutableState come from primary and secondary, and the MapState comes
            // from quaternary, ahead of the DisplayMetrics in tertiary.
            case 17:
                changedFlags.getClass();
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DisplayMetrics displayMetrics17 = (DisplayMetrics) this.tertiary;
                Function0 toggleCluster17 = (Function0) this.callback;
                POIMapComponentsKt.d((State) this.primary, (MutableState) this.secondary, (MapState) this.quaternary, displayMetrics17, toggleCluster17, composer, updateChangedFlags17);
                break;

            // The Function1 in callback is passed second, before the Function1 in secondary, and
            // the two Function0 slots follow as quaternary then tertiary.
            case 18:
                Function0 onNavigateToUpsell18 = (Function0) this.tertiary;
                return Aerial3DPreferenceScreenKt.d(
                        (Aerial3DPreferenceViewState) this.primary,
                        (Function1) this.callback,
                        (Function1) this.secondary,
                        (Function0) this.quaternary,
                        onNavigateToUpsell18,
                        this.changed,
                        composer,
                        changedFlags
                );

            // After the waypoint, the Function1 in callback and the Function0 in secondary, the
            // Function1 in quaternary comes before the view model in tertiary.
            case 19:
                changedFlags.getClass();
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WaypointItem waypointItem19 = (WaypointItem) this.primary;
                Function1 onSave19 = (Function1) this.quaternary;
                EditWaypointViewModel viewModel19 = (EditWaypointViewModel) this.tertiary;
                EditWaypointComponentsKt.c(waypointItem19, (Function1) this.callback, (Function0) this.secondary, onSave19, viewModel19, composer, updateChangedFlags19);
                break;

            case 20:
                changedFlags.intValue();
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GetDirectionsBottomSheetKt.b((ColumnScope) this.primary, (List) this.quaternary, (Function1) this.callback, (Function0) this.secondary, (Function0) this.tertiary, composer, updateChangedFlags20);
                break;

            // Case 21 casts all four non-primary slots to Function0, while case 22 reads State
            // values and a RouteState from the same slots, so only the selector decides how these
            // slots are typed.
            case 21:
                Function0 cb21d = (Function0) this.callback;
                return FlyThroughScreenKt.D(
                        (State) this.primary,
                        (Function0) this.secondary,
                        (Function0) this.quaternary,
                        (Function0) this.tertiary,
                        cb21d,
                        this.changed,
                        composer,
                        changedFlags
                );

            case 22:
                Function0 cb22d = (Function0) this.callback;
                return FlyThroughScreenKt.o(
                        (State) this.primary,
                        (RouteState) this.secondary,
                        (State) this.quaternary,
                        (State) this.tertiary,
                        cb22d,
                        this.changed,
                        composer,
                        changedFlags
                );

            // Again the null check, then updateChangedFlags(changed | 1). The argument order
            // matches the selector 23 constructor.
            case 23:
                changedFlags.getClass();
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 cb23b = (Function0) this.secondary;
                SelectableChipColors colors23 = (SelectableChipColors) this.tertiary;
                FilterComponentsKt.e((List) this.quaternary, (Set) this.primary, (Function1) this.callback, cb23b, colors23, composer, updateChangedFlags23);
                break;

            // The Function1 in callback goes fourth, and onClearAll from tertiary goes last.
            case 24:
                Function0 onClearAll24 = (Function0) this.tertiary;
                return ProvidersFilterScreenKt.c(
                        (ProvidersScreenViewState) this.primary,
                        (Function0) this.secondary,
                        (Function0) this.quaternary,
                        (Function1) this.callback,
                        onClearAll24,
                        this.changed,
                        composer,
                        changedFlags
                );

            // The Flow in primary leads, and the MainActivityViewModel in callback is the final
            // argument before changed.
            case 25:
                MainActivityViewModel mainViewModel25 = (MainActivityViewModel) this.callback;
                return SaveRouteScreenKt.a(
                        (Flow) this.primary,
                        (Navigator) this.secondary,
                        (SaveRouteViewModel) this.quaternary,
                        (RateAppViewModel) this.tertiary,
                        mainViewModel25,
                        this.changed,
                        composer,
                        changedFlags
                );

            // primary is passed third, after the String and List read from secondary and
            // quaternary, so the subscription model is not the first argument here.
            case 26:
                String source26 = (String) this.secondary;
                List monthPlans26 = (List) this.quaternary;
                List yearPlans26 = (List) this.tertiary;
                Function1 onAction26 = (Function1) this.callback;
                return UpsellComponentsKt.o(
                        source26,
                        monthPlans26,
                        (OsSubscriptionModel) this.primary,
                        yearPlans26,
                        onAction26,
                        this.changed,
                        composer,
                        changedFlags
                );

            // Any selector outside 0 to 26 reaches this branch. An unlisted value fails with a
            // ClassCastException on the Modifier or SelectedTrailPoint cast rather than being
            // skipped.
            default:
                changedFlags.getClass();
                int updateChangedFlags27 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TrackStatistics.Following trackStats27 = (TrackStatistics.Following) this.quaternary;
                // The fully qualified name keeps this unit model apart from kotlin.Unit, which is
                // imported and returned below.
                uk.co.norralio.model.unit.Unit unit27 = (uk.co.norralio.model.unit.Unit) this.tertiary;
                TrackingStatisticsKt.b((Modifier) this.primary, (SelectedTrailPoint) this.secondary, (Function1) this.callback, trackStats27, unit27, composer, updateChangedFlags27);
                break;
        }

        // Reached only by branches that break; each returning case has already exited with its
        // helper's result.
        return Unit.INSTANCE;
    }
}
