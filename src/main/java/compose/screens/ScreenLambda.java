/*
 * Packs up to four captured objects and two ints into one Function2, so one class can stand in for
 * many lambdas that call composables. invoke takes a Composer and an Integer, switches on kind,
 * and casts the captured fields to the argument types of the matching composable. There are two
 * call shapes. Restart helpers get the captured index and flags plus the Integer given to invoke,
 * and their result is returned. Direct composable calls ignore that Integer, rebuild a changed
 * mask with RecomposeScopeImplKt.updateChangedFlags, and return Unit. Each constructor writes its
 * arguments into the fields in its own order, and the branch picked by kind must read them under
 * that same layout or a cast throws ClassCastException.
 */
package compose.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import coil.compose.AsyncImagePainter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

import pl.solnobex.maps.compose.component.logo.MapLogoScope;

import uk.co.norralio.material.component.card.GradientBoardCardKt;
import uk.co.norralio.material.component.grid.DraggableLazyGridKt;
import uk.co.norralio.material.component.grid.GridDragDropState;
import uk.co.norralio.model.route.SortOption;
import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailScreensKt;
import uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingComponentsKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreenKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel;
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.HomeTabSettingsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointDetailsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ActionSectionKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.TrailThumbnailKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.FilterComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantCUpsellComponentsKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState;
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.tips.TipsScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Goal;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreensKt;
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode;
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState;

public final class ScreenLambda implements Function2 {

    /**
     * A generic holder whose type depends on kind: branch 0 casts it to a MapLogoScope, branch 7
     * to a Pin, branch 19 to a loaded upsell state and the default branch to CardColors.
     */
    public final Object primary;
    /**
     * Also untyped, and read as a PaddingValues, a TextStyle, a List, a callback or other types
     * depending on the branch.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Not always a position. Branches 6, 9 to 12 and 14 build the changed mask from it, while
     * branch 1 and the default branch pass it to the composable as a plain int argument.
     */
    public final int index;
    /**
     * Its role mirrors index. Branch 1 and the default branch build the mask from it, branches 6,
     * 9 to 12 and 14 pass it as the trailing int after the composer, and restart branches forward
     * it unchanged.
     */
    public final int flags;
    // Selects which composable this lambda calls.
    public final int kind;

    /**
     * composerArg must be a Composer in every branch, while changedArg is unboxed as an Integer
     * only in restart branches, so a null there fails only those branches with a
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 24 have explicit cases; kind 25, set by the CardColors constructor, and any
        // other value fall through to default.
        switch (kind) {
        case 0: {
            // Restart branch: the Integer from invoke goes last, after the captured index and
            // flags, and the helper's return value becomes the result of invoke.
            int changed = (Integer) changedArg;
            Composer composer = (Composer) composerArg;
            return MapLogoScope.restartMapLogo((MapLogoScope) primary, (Modifier) tertiary, (PaddingValues) secondary, (Alignment) quaternary, index, flags, composer, changed);
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            // ORing in 1 sets the lowest bit before updateChangedFlags, so with flags 6 the call
            // receives 7; changedArg is not read in this branch.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            DraggableLazyGridKt.DraggableItem((LazyGridItemScope) primary, (GridDragDropState) secondary, index, (Modifier) tertiary, (ComposableLambdaImpl) quaternary, composer, updatedFlags);
            return Unit.INSTANCE;
        }
        case 2: {
            int changed = (Integer) changedArg;
            return ChangeEmailScreensKt.restartEmailField((Modifier) tertiary, (String) primary, (Function1) secondary, (Set) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 3: {
            int changed = (Integer) changedArg;
            return ChangePasswordScreensKt.restartPasswordField((Modifier) tertiary, (String) primary, (Function1) secondary, (OnboardingError) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 4: {
            int changed = (Integer) changedArg;
            return OfflineMapComponentsKt.restartOfflineMapItem((Modifier) tertiary, (String) primary, (Painter) secondary, (Function0) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 5: {
            int changed = (Integer) changedArg;
            return OnboardingScreensKt.restartOnboardingActions((Modifier) tertiary, (Function0) primary, (Function0) secondary, (Function0) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 6: {
            Composer composer = (Composer) composerArg;
            // Here the mask comes from index rather than flags, and flags is passed after the
            // composer as a separate trailing int, unlike branch 1.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            OnboardingComponentsKt.StyledText((Modifier.Companion) primary, (Function1) tertiary, (TextStyle) secondary, (TextStyle) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 7: {
            int changed = (Integer) changedArg;
            return EditPinScreenKt.restartEditPinScreen((Pin) primary, (EditPinViewModel) tertiary, (Function0) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 8: {
            int changed = (Integer) changedArg;
            return HomeTabSettingsScreenKt.restartHomeTabList((Modifier) tertiary, (List) primary, (Tab) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 9: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            RouteCardComponentsKt.RouteCardImage((Modifier) tertiary, (AsyncImagePainter) primary, (Shape) secondary, (ComposableLambdaImpl) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 10: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            WaypointDetailsComponentsKt.WaypointDetails((Modifier) tertiary, (String) primary, (String) secondary, (Function1) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 11: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            // primary and tertiary are cast to the concrete Modifier.Companion and
            // PaddingValuesImpl types, so a general Modifier or other PaddingValues stored there
            // fails the cast.
            ActionSectionKt.ActionSection((Modifier.Companion) primary, (PaddingValuesImpl) tertiary, (List) secondary, (Function1) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 12: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            // primary is passed without a cast, so TrailThumbnail receives whatever object the
            // constructor stored in that field.
            TrailThumbnailKt.TrailThumbnail((Modifier) tertiary, (PaddingValues) secondary, primary, (Function0) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 13: {
            int changed = (Integer) changedArg;
            // Argument order differs from the other restart branches: index comes before the
            // callback read from quaternary, and flags follows it.
            return FlyThroughScreenKt.restartElevationChart((ElevationChartModel) primary, (State) tertiary, (ClosedFloatingPointRange) secondary, index, (Function1) quaternary, flags, (Composer) composerArg, changed);
        }
        case 14: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            FilterComponentsKt.MultiSelectFilter((Modifier.Companion) primary, (List) tertiary, (List) secondary, (Function1) quaternary, composer, updatedFlags, flags);
            return Unit.INSTANCE;
        }
        case 15: {
            int changed = (Integer) changedArg;
            return ProvidersFilterScreenKt.restartProvidersFilter((Modifier) tertiary, (String) primary, (Map) secondary, (Function2) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 16: {
            int changed = (Integer) changedArg;
            return ReportScreensKt.restartReportReasons((Modifier) tertiary, (ReportTarget) primary, (List) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 17: {
            int changed = (Integer) changedArg;
            return SortOptionsFilterScreenKt.restartSortOptions((Modifier) tertiary, (List) primary, (SortOption) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 18: {
            int changed = (Integer) changedArg;
            // Both callbacks here are Function2 values, and the two strings come from primary and
            // tertiary; no Modifier is passed in this branch.
            return SubscriptionManagementScreenKt.restartSubscriptionDetails((String) primary, (String) tertiary, (Function2) secondary, (Function2) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 19: {
            int changed = (Integer) changedArg;
            return VariantCUpsellComponentsKt.restartUpsellContent((Modifier) tertiary, (UpsellViewState.Loaded) primary, (Function1) secondary, (Function0) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 20: {
            int changed = (Integer) changedArg;
            return MapLegendsScreensKt.restartMapLegend((Modifier) tertiary, (String) primary, (String) secondary, (Function0) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 21: {
            int changed = (Integer) changedArg;
            return TipsScreenKt.restartTipsList((Modifier) tertiary, (PaddingValues) secondary, (List) primary, (Function2) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 22: {
            int changed = (Integer) changedArg;
            return TrackingScreensKt.restartTrackingControls((Modifier) tertiary, (TrackingMode) primary, (TrackingState) secondary, (Function0) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 23: {
            int changed = (Integer) changedArg;
            // The single choice is read from primary and the list from secondary, while the
            // Experience branch below swaps that layout, so building with the wrong order makes
            // one of the casts fail.
            return UserMetadataScreensKt.restartGoalSelection((Modifier) tertiary, (Goal) primary, (List) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        case 24: {
            int changed = (Integer) changedArg;
            return UserMetadataScreensKt.restartExperienceSelection((Modifier) tertiary, (List) primary, (Experience) secondary, (Function1) quaternary, index, flags, (Composer) composerArg, changed);
        }
        // Reached by kind 25 and by any kind outside 0 to 24; the mask again comes from flags, and
        // index is an ordinary argument to GradientBoardCard.
        default: {
            Composer composer = (Composer) composerArg;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            GradientBoardCardKt.GradientBoardCard((Modifier) tertiary, index, (CardColors) primary, (Function0) secondary, (ComposableLambdaImpl) quaternary, composer, updatedFlags);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Fixes kind to 1; the modifier goes to tertiary and the content to quaternary, which is where
     * branch 1 casts them from.
     */
    public ScreenLambda(LazyGridItemScope itemScope, GridDragDropState dragDropState, int index, Modifier modifier, ComposableLambdaImpl content, int flags) {
        this.kind = 1;
        this.primary = itemScope;
        this.secondary = dragDropState;
        this.index = index;
        this.tertiary = modifier;
        this.quaternary = content;
        this.flags = flags;
    }

    /**
     * Stores second in tertiary and third in secondary. This fits branches such as 0, 7, 11 and
     * 18, which read their second value from tertiary.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int index, int flags, int kind) {
        this.kind = kind;
        this.primary = first;
        this.tertiary = second;
        this.secondary = third;
        this.quaternary = fourth;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Suits branches 12 and 21, which read the modifier from tertiary, the padding from secondary,
     * the payload from primary and the Function from quaternary.
     */
    public ScreenLambda(Modifier modifier, PaddingValues values, Object value, Function function, int index, int flags, int kind) {
        this.kind = kind;
        this.tertiary = modifier;
        this.secondary = values;
        this.primary = value;
        this.quaternary = function;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Fixes kind to 13; the state goes to tertiary and the range to secondary, where branch 13
     * casts them to State and ClosedFloatingPointRange.
     */
    public ScreenLambda(ElevationChartModel model, State state, ClosedFloatingPointRange range, int index, Function1 callback, int flags) {
        this.kind = 13;
        this.primary = model;
        this.tertiary = state;
        this.secondary = range;
        this.index = index;
        this.quaternary = callback;
        this.flags = flags;
    }

    /**
     * Keeps the modifier in tertiary and the other three in order, the layout read by most restart
     * branches, such as 2, 3, 15 and 22.
     */
    public ScreenLambda(Modifier modifier, Object first, Object second, Object third, int index, int flags, int kind) {
        this.kind = kind;
        this.tertiary = modifier;
        this.primary = first;
        this.secondary = second;
        this.quaternary = third;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Uses kind 25, which has no case and therefore runs the default GradientBoardCard branch.
     */
    public ScreenLambda(Modifier modifier, int index, CardColors colors, Function0 onClick, ComposableLambdaImpl content, int flags) {
        this.kind = 25;
        this.tertiary = modifier;
        this.index = index;
        this.primary = colors;
        this.secondary = onClick;
        this.quaternary = content;
        this.flags = flags;
    }
}
