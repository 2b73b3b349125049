/*
 * Packs up to four captured values and an int mask into one Function2 that, when invoked with a
 * Composer and an Integer, calls a composable helper from the photos, pins, reviews, route
 * creation, route details, fly-through, filter, save, saved, upsell or map legend screens. The
 * kind fixed at construction picks the helper and decides how each untyped field is cast, so a
 * caller must pair each kind with values of matching types, or the cast fails. Some cases pass
 * flags and both arguments on and return the helper's result. Other cases build a changed mask
 * from flags and return Unit themselves.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Difficulty;
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesState;
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsScreenKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.model.PinsViewState;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsScreenKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.component.ReviewsBottomSheet;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.WaypointMapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteFollowingStatus;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.RouteDetailsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.DownloadState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.FilterComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.RatingOption;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.saved.SavedScreensKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellComponentsKt;
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.ViewState;

// Shared composable lambda; kind selects which composable function is invoked with the captured values.
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 15 each have their own case in invoke, and any other value falls to the map
     * legends content.
     */
    public final int kind;
    /**
     * The fields first to fourth are cast per case; for example, first is a Modifier for kind 0
     * but a PinCategoriesState for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For most kinds this is the mask handed to the helper; for kind 6 it holds the defaults mask,
     * which invoke passes as the last argument of waypointMarkers.
     */
    public final int flags;
    
    /**
     * General constructor: the caller chooses kind, and the four values must match the casts in
     * that kind's case.
     */
    public ScreenContentLambda(final Object first, final Object second, final Object third, final Object fourth, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
    
    /**
     * Fixes kind at 6 for waypoint markers, storing the list, the selected item and the two
     * callbacks in that order, with defaults kept in flags.
     */
    public ScreenContentLambda(final List list, final WaypointItem item, final Function1 firstCallback, final Function1 secondCallback, final int changed, final int defaults) {
        this.kind = 6;
        this.first = list;
        this.second = item;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.flags = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Label order does not matter here: default is written first, but it runs only for kinds
        // outside 0 to 15.
        switch (this.kind) {
            default: {
                // Reached by any kind outside 0 to 15, negatives included; expects a ViewState,
                // PaddingValues and two Function1 callbacks.
                return MapLegendsScreensKt.mapLegendsContent((ViewState)this.first, (PaddingValues)this.second, (Function1)this.third, (Function1)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 13: {
                final Composer composer2 = (Composer)o;
                // Bit 0x1 is set on flags before updateChangedFlags, and the result becomes the
                // changed argument; with flags 0x6, the value passed in is 0x7.
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                SaveRouteBottomSheetKt.difficultySelector(
                        (PaddingValuesImpl)this.first, (List)this.second,
                        (Difficulty)this.third, (Function1)this.fourth,
                        composer2, changed2);
                // The helper's result is not used, so Unit is returned as the Function2 result.
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer3 = (Composer)o;
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Same mask pattern as kind 13; the rating list, selected option, callback and
                // chip colors are passed in stored order.
                FilterComponentsKt.ratingChips(
                        (List)this.first, (RatingOption)this.second,
                        (Function1)this.third, (SelectableChipColors)this.fourth,
                        composer3, changed3);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer4 = (Composer)o;
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // first must be Modifier.Companion itself, not any Modifier, so a chained modifier
                // stored here would fail the cast.
                FilterComponentsKt.filterOptionList((Modifier.Companion)this.first, (List)this.second, (Function1)this.third, (Function0)this.fourth, composer4, changed4);
                return Unit.INSTANCE;
            }
            case 10: {
                // No mask is computed here: the helper receives the raw flags with the Composer
                // and Integer, and its return value becomes the result.
                return FlyThroughScreenKt.flyThroughControls((RouteState)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 9: {
                // first must be a Painter; the two strings and the callback are passed in stored
                // order.
                return FlyThroughScreenKt.flyThroughImage((Painter)this.first, (String)this.second, (String)this.third, (Function0)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 8: {
                // Expects a Modifier, a following status, a download state and one callback, and
                // returns the helper's result.
                return RouteDetailsScreenKt.routeStatusContent((Modifier)this.first, (RouteFollowingStatus)this.second, (DownloadState)this.third, (Function0)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 7: {
                final Composer composer5 = (Composer)o;
                final int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // As in kind 11, first must be exactly Modifier.Companion; the three strings
                // follow in stored order.
                RouteDetailsComponentsKt.routeDetailsLabel((Modifier.Companion)this.first, (String)this.second, (String)this.third, (String)this.fourth, composer5, changed5);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer6 = (Composer)o;
                // Unlike the other mask cases, changed comes from the literal 1 rather than from
                // flags, and flags is passed after it as the defaults argument.
                final int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                WaypointMapComponentsKt.waypointMarkers((List)this.first, (WaypointItem)this.second, (Function1)this.third, (Function1)this.fourth, composer6, changed6, this.flags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Passes the main activity view model, the create route view model, the map
                // control view model and the navigator in stored order.
                return CreateRouteScreenKt.createRouteScreen((MainActivityViewModel)this.first, (CreateRouteViewModel)this.second, (MapControlViewModel)this.third, (Navigator)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 4: {
                // Expects the current bottom sheet, one Function0 and two Function1 callbacks.
                return CreateRouteScreenKt.createRouteBottomSheetContent((CreateRouteBottomSheet)this.first, (Function0)this.second, (Function1)this.third, (Function1)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 3: {
                // first must be the ColumnScope the caller captured, followed by the reviews
                // bottom sheet and two Function1 callbacks.
                return ReviewsScreenKt.reviewsBottomSheetContent((ColumnScope)this.first, (ReviewsBottomSheet)this.second, (Function1)this.third, (Function1)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 2: {
                return PinsScreenKt.pinsContent((PinsViewState)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 1: {
                final Composer composer8 = (Composer)o;
                final int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // The locals only name the casts; the values reach the helper in stored order,
                // with second a Function2 rather than a Function0.
                final PinCategoriesState state = (PinCategoriesState)this.first;
                final Function2 function5 = (Function2)this.second;
                final Function0 function6 = (Function0)this.third;
                final Function0 function7 = (Function0)this.fourth;
                PinCategoriesBottomSheetKt.pinCategoriesBottomSheet(state, function5, function6, function7, composer8, changed8);
                return Unit.INSTANCE;
            }
            case 0: {
                // Expects a Modifier followed by three strings, which reach photoInfo in stored
                // order.
                return PhotosScreenKt.photoInfo((Modifier)this.first, (String)this.second, (String)this.third, (String)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 14: {
                // fourth is a Function2 here, unlike the Function0 callbacks in second and third.
                return SavedScreensKt.invokeSavedToolbar((TopAppBarScrollBehavior)this.first, (Function0)this.second, (Function0)this.third, (Function2)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
            case 15: {
                // Expects a list and three Function0 callbacks, and returns the helper's result.
                return UpsellComponentsKt.upsellContent((List)this.first, (Function0)this.second, (Function0)this.third, (Function0)this.fourth, this.flags, (Composer)o, (Integer)o2);
            }
        }
    }
}
