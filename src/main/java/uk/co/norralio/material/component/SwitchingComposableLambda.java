/*
 * Replays one of nineteen composable calls, chosen by the kind field, using up to five stored
 * arguments and two stored masks. Kinds 0 to 6 type-check the Integer argument, call the
 * composable with the first mask forced and passed through updateChangedFlags, and return
 * Unit.INSTANCE. Kinds 7 and above unbox that Integer and hand it, together with the raw masks, to
 * a restart helper whose result is returned. The meaning and type of each slot depend entirely on
 * kind.
 */
package uk.co.norralio.material.component;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import pl.solnobex.maps.compose.MapState;

import uk.co.norralio.material.component.toast.OsBadgeColors;
import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.material.component.toast.ToastComponentsKt;
import uk.co.norralio.material.component.toast.ToastContext;
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityComponentsKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityViewState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.LocationInfoToolbarKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState;
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitsScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteListViewState;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;

public final class SwitchingComposableLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int kind;
    /**
     * The five slots are untyped; a slot holding the wrong type for its kind is only detected when
     * invoke casts it, with a ClassCastException.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;
    /**
     * These masks are copied as given. Which of them gets the force bit depends on the branch
     * taken in invoke.
     */
    public final int changed;
    public final int changed2;

    /**
     * This general constructor stores each argument in the slot of the same name, without
     * reordering.
     */
    public SwitchingComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The branches form two groups. Cases 0 to 6 ignore the Integer's value and build their
        // own flags, while case 7 onward pass it on as flags.
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Here the five slots hold a modifier, a title, a subtitle and two text styles, in
                // that order.
                OsEmptyStateKt.OsEmptyStateText((Modifier) this.first, (String) this.second, (String) this.third, (TextStyle) this.fourth, (TextStyle) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                OsSnackbarHostKt.OsSnackbarHost((Modifier) this.first, (OsSnackbarHostState) this.second, (EnterTransition) this.third, (ExitTransition) this.fourth, (Function3) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).getClass();
                // The third slot is a List here, whereas case 3 expects a ToastContext in the same
                // place.
                ToastComponentsKt.ToastStack((PaddingValuesImpl) this.first, (List) this.second, (List) this.third, (Function1) this.fourth, (Function4) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).getClass();
                ToastComponentsKt.ContextToastStack((PaddingValuesImpl) this.first, (List) this.second, (ToastContext) this.third, (Function1) this.fourth, (Function4) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).getClass();
                // The first slot must be the Modifier.Companion object itself; any other Modifier
                // fails this cast.
                ToastComponentsKt.ToastCard((Modifier.Companion) this.first, (Toast) this.second, (OsBadgeColors) this.third, (Function2) this.fourth, (Function1) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 5: {
                ((Integer) changedArg).getClass();
                Modifier modifier = (Modifier) this.first;
                AddActivityViewState.ChooseDate chooseDate = (AddActivityViewState.ChooseDate) this.second;
                Function1 function1 = (Function1) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                int changed = this.changed;
                // Bit 0 is added to changed, so a stored 0x8 becomes 0x9, which forces
                // ChooseDateSection to run.
                AddActivityComponentsKt.ChooseDateSection(modifier, chooseDate, function1, function2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changed2);
                return Unit.INSTANCE;
            }
            case 6:
                ((Integer) changedArg).getClass();
                // Both composable slots stay typed as ComposableLambdaImpl and are passed without
                // being converted to a function interface.
                LocationInfoToolbarKt.LocationInfoToolbar((Modifier) this.first, (MiniCompassViewModel) this.second, (MapOptionsViewModel) this.third, (ComposableLambdaImpl) this.fourth, (ComposableLambdaImpl) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return Unit.INSTANCE;
            case 7: {
                // From here on, the Integer value is unboxed and passed as the last argument, and
                // a null value throws NullPointerException.
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                LazyListState lazyListState = (LazyListState) this.second;
                List list = (List) this.third;
                LegendMap legendMap = (LegendMap) this.fourth;
                int changed = this.changed;
                // The helper receives changed and changed2 exactly as stored, with no bit added,
                // and its return value becomes the result of invoke.
                return MapLegendsScreensKt.restartLegendList(modifier, lazyListState, list, legendMap, (Function1) this.fifth, changed, this.changed2, composer, flags);
            }
            case 8: {
                int flags = ((Integer) changedArg).intValue();
                MapLegendsViewModel mapLegendsViewModel = (MapLegendsViewModel) this.first;
                MapLegendsViewState mapLegendsViewState = (MapLegendsViewState) this.second;
                MapState mapState = (MapState) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                int changed = this.changed;
                // In this kind, the first slot holds a view model rather than a modifier.
                return MapLegendsScreensKt.restartMapLegendsScreen(mapLegendsViewModel, mapLegendsViewState, mapState, function0, function1, changed, this.changed2, composer, flags);
            }
            case 9: {
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                int changed = this.changed;
                // The three trailing slots are all Function0 actions and are passed in slot order.
                return MapsScreensKt.restartMapsHeader(modifier, str, firstAction, secondAction, thirdAction, changed, this.changed2, composer, flags);
            }
            case 10: {
                int flags = ((Integer) changedArg).intValue();
                MiniCompassViewModel miniCompassViewModel = (MiniCompassViewModel) this.second;
                // The arguments are cast inline in slot order, with a modifier first and the
                // compass view model second.
                return MapsScreensKt.restartCompassControls((Modifier) this.first, miniCompassViewModel, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.changed2, composer, flags);
            }
            case 11: {
                int flags = ((Integer) changedArg).intValue();
                // The slots hold a modifier, a List, a Function2 and two Function0 actions.
                return OnboardingScreensKt.restartOnboardingPager((Modifier) this.first, (List) this.second, (Function2) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.changed2, composer, flags);
            }
            case 12: {
                int flags = ((Integer) changedArg).intValue();
                // The second slot is a String, and the last two slots hold a Function2 and a
                // Function3.
                return ResetPasswordScreensKt.restartResetPasswordForm((Modifier) this.first, (String) this.second, (Function0) this.third, (Function2) this.fourth, (Function3) this.fifth, this.changed, this.changed2, composer, flags);
            }
            case 13: {
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                List list = (List) this.third;
                int changed = this.changed;
                // The fourth slot is forwarded as a plain Object without a cast, so no type check
                // happens at this point.
                return UnitsScreensKt.restartUnitOptions(modifier, paddingValues, list, this.fourth, (Function1) this.fifth, changed, this.changed2, composer, flags);
            }
            case 14: {
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                List list = (List) this.third;
                GridReferenceFormat gridReferenceFormat = (GridReferenceFormat) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                int changed = this.changed;
                // This has the same layout as case 13, except that the fourth slot is cast to
                // GridReferenceFormat.
                return UnitsScreensKt.restartGridReferenceFormatOptions(modifier, paddingValues, list, gridReferenceFormat, function1, changed, this.changed2, composer, flags);
            }
            case 15: {
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                List list = (List) this.third;
                // This Unit is the application's own type, distinct from the kotlin.Unit returned
                // by the other branches.
                uk.co.norralio.model.unit.Unit unit = (uk.co.norralio.model.unit.Unit) this.fourth;
                int changed = this.changed;
                return UnitsScreensKt.restartUnitSystemOptions(modifier, paddingValues, list, unit, (Function1) this.fifth, changed, this.changed2, composer, flags);
            }
            case 16: {
                int flags = ((Integer) changedArg).intValue();
                RouteListViewState routeListViewState = (RouteListViewState) this.first;
                int changed = this.changed;
                // The first slot is a RouteListViewState rather than a modifier, and the other
                // four slots hold callbacks.
                return MyRoutesScreenKt.restartRouteList(routeListViewState, (Function2) this.second, (Function3) this.third, (Function2) this.fourth, (Function3) this.fifth, changed, this.changed2, composer, flags);
            }
            case 17: {
                int flags = ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) this.first;
                List list = (List) this.fourth;
                int changed = this.changed;
                // The slots are passed out of order: the list in slot four and the callback in
                // slot five come before the two Strings from slots two and three.
                return SearchScreenKt.restartSearchResults(modifier, list, (Function1) this.fifth, (String) this.second, (String) this.third, changed, this.changed2, composer, flags);
            }
            default: {
                // This branch handles kind 18 and any other value outside 0 to 17, including
                // negative values.
                int flags = ((Integer) changedArg).intValue();
                return uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreensKt.restartSupportedLegendList((Modifier) this.first, (PaddingValues) this.second, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, this.changed, this.changed2, composer, flags);
            }
        }
    }

    /**
     * This constructor fixes kind at 17 and places each argument in the slot that case 17 reads it
     * from. As a result, restartSearchResults gets the modifier, items, onItemSelected, firstText
     * and secondText in its own parameter order.
     */
    public SwitchingComposableLambda(Modifier modifier, List items, Function1 onItemSelected, String firstText, String secondText, int changed, int changed2) {
        this.kind = 17;
        this.first = modifier;
        this.fourth = items;
        this.fifth = onItemSelected;
        this.second = firstText;
        this.third = secondText;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
