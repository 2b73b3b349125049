/*
 * Stores a Modifier, one Function0 action and two int masks, and renders one of twenty-one
 * branches, chosen by kind, when invoked with a Composer and an int. Kinds 0 to 9 and 11 to 19
 * forward the four stored values, then the Composer and the int, to a recompose helper and return
 * what it returns. Any other kind goes to recomposeTrackingScreen in the same way. Kind 10 is the
 * exception: it builds the changed mask itself, calls RouteStylingBottomSheet directly and returns
 * Unit.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.RouteStylingBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class NavigableScreenLambda implements Function2 {
    /**
     * Taken from the constructor's last argument rather than fixed per class. Every branch accepts
     * the same field types, so a caller that passes the wrong number gets a different screen part
     * without any error at construction.
     */
    public final int kind;

    public final Modifier modifier;
    public final Function0 onAction;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The parameter names differ from the fields: changed becomes changedBits, defaults becomes
     * defaultBits, and extra becomes kind.
     */
    public NavigableScreenLambda(Modifier mod, Function0 onAction, int changed, int defaults, int extra) {
        this.kind = extra;
        this.modifier = mod;
        this.onAction = onAction;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Modifier modifier = this.modifier;
                Function0 onAction = this.onAction;
                int changed = this.changedBits;
                // The forwarding branches all use one argument order: modifier, action, changed
                // mask, default mask, Composer, int. A helper with a different signature needs its
                // own branch shape, as kind 10 shows.
                return ActivityOverviewMapScreenKt.recomposeActionButton(modifier, onAction, changed, this.defaultBits, composer, intValue);
            case 1:
                Composer composer1 = (Composer) p1;
                int intValue1 = (Integer) p2;
                return MapsScreensKt.recomposeMapsTopBar(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer1, intValue1);
            case 2:
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                return MapsScreensKt.recomposeMapsCloseButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer2, intValue2);
            case 3:
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                return MapsScreensKt.recomposeMapsActionButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer3, intValue3);
            case 4:
                Composer composer4 = (Composer) p1;
                int intValue4 = (Integer) p2;
                return OnboardingScreensKt.recomposeOnboardingScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer4, intValue4);
            case 5:
                Composer composer5 = (Composer) p1;
                int intValue5 = (Integer) p2;
                return LoginScreensKt.recomposeLoginScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer5, intValue5);
            case 6:
                Composer composer6 = (Composer) p1;
                int intValue6 = (Integer) p2;
                return WelcomeScreensKt.recomposeWelcomeScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer6, intValue6);
            case 7:
                Composer composer7 = (Composer) p1;
                int intValue7 = (Integer) p2;
                return CreateRouteScreenKt.recomposeCreateRouteTopBar(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer7, intValue7);
            case 8:
                Composer composer8 = (Composer) p1;
                int intValue8 = (Integer) p2;
                return CreateRouteScreenKt.recomposeCreateRouteActionButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer8, intValue8);
            case 9:
                Composer composer9 = (Composer) p1;
                int intValue9 = (Integer) p2;
                return CreateRouteScreenKt.recomposeCreateRouteCloseButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer9, intValue9);
            case 10:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                // Only this branch ORs bit 0 into changedBits and calls updateChangedFlags. For
                // example, a stored 4 becomes 5 before the call. It also ignores the int argument
                // after unboxing it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier2 = this.modifier;
                int defaults = this.defaultBits;
                Function0 action = this.onAction;
                // The argument order differs from the other branches: the changed flags come
                // before the Composer, and defaultBits is passed last, after the Composer.
                RouteStylingBottomSheetKt.RouteStylingBottomSheet(modifier2, action, changedFlags, composer10, defaults);
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) p1;
                int intValue10 = (Integer) p2;
                return RoutesScreensKt.recomposeRoutesTopBar(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer11, intValue10);
            case 12:
                Composer composer12 = (Composer) p1;
                int intValue11 = (Integer) p2;
                return RoutesScreensKt.recomposeRoutesCloseButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer12, intValue11);
            case 13:
                Composer composer13 = (Composer) p1;
                int intValue12 = (Integer) p2;
                return RoutesScreensKt.recomposeRoutesFilterButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer13, intValue12);
            case 14:
                Composer composer14 = (Composer) p1;
                int intValue13 = (Integer) p2;
                return RoutesScreensKt.recomposeRoutesActionButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer14, intValue13);
            case 15:
                Composer composer15 = (Composer) p1;
                int intValue14 = (Integer) p2;
                return RouteDetailsMapScreenKt.recomposeRouteDetailsMapScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer15, intValue14);
            case 16:
                Composer composer16 = (Composer) p1;
                int intValue15 = (Integer) p2;
                return MyRoutesScreenKt.recomposeMyRoutesButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer16, intValue15);
            case 17:
                Composer composer17 = (Composer) p1;
                int intValue16 = (Integer) p2;
                return SortOptionsFilterScreenKt.recomposeSortOptionsFilterScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer17, intValue16);
            case 18:
                Composer composer18 = (Composer) p1;
                int intValue17 = (Integer) p2;
                return SearchScreenKt.recomposeSearchTopBar(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer18, intValue17);
            case 19:
                Composer composer19 = (Composer) p1;
                int intValue18 = (Integer) p2;
                return SearchScreenKt.recomposeSearchCloseButton(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer19, intValue18);
            // Covers 20 and every larger or negative kind, so an unexpected value renders the
            // tracking screen rather than failing at the switch.
            default:
                Composer composer20 = (Composer) p1;
                int intValue19 = (Integer) p2;
                return TrackingScreensKt.recomposeTrackingScreen(this.modifier, this.onAction, this.changedBits, this.defaultBits, composer20, intValue19);
        }
    }
}
