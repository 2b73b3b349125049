/*
 * Holds up to three objects and an int so that a Compose function can be passed around as a plain
 * two-argument Kotlin function and called later with a Composer and an int. The id chosen at
 * construction picks one of thirty branches in invoke. Each branch casts first, second and third
 * to the types its target expects and calls that target. Half the branches return whatever the
 * target returns; the other half call the target and then return Unit.a. The five constructors
 * differ only in which argument lands in which slot and where id and flags come from, so the slot
 * layout a caller builds must match the branch its id selects.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import pl.solnobex.maps.MapManager;

import uk.co.norralio.map.screen.MapViewModel;
import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.image.Image;
import uk.co.norralio.model.review.RatingStatistics;
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailScreensKt;
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailDialog;
import uk.co.norralio.cyrilor.app.feature.dropdown.model.DropdownItem;
import uk.co.norralio.cyrilor.app.feature.dropdown.model.DropdownMode;
import uk.co.norralio.cyrilor.app.feature.dropdown.screen.DropdownBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState;
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource;
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState;
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions;
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LearnSectionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesSectionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.WhatsNewComponentsKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialScreensKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.PathConditionNotificationSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainScreenKt;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardViewState;
import uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadScreenKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model.RegisterDialog;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.component.AnalyticsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.model.SortOrder;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsScreenKt;
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointDetailsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteStatistics;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltipComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.RouteState;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel;

/**
 * Composable lambda shared by several screens; {@code id} selects which composable is invoked.
 */
public final class ActivityOverviewComposableLambda implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 through 28 each have their own case, and every
     * other value, negative ones included, falls through to the FlyThroughScreenKt.y branch.
     */
    public final int id;
    /**
     * These slots are untyped and their meaning depends on id. They are cast only inside invoke,
     * so a mismatch between id and slot contents shows up as a ClassCastException when the lambda
     * is invoked, not when it is built.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * Int forwarded to the target. Fifteen branches pass it straight through next to the caller's
     * int, and thirteen OR it with 1 before handing it to RecomposeScopeImplKt.a. Cases 3 and 5
     * instead pass it unchanged as a separate last argument.
     */
    public final int flags;

    /**
     * Fixed to id 8. The ColumnScope goes in second and the Modifier in first, which matches case
     * 8 passing second and then first to TutorialScreensKt.a.
     */
    public ActivityOverviewComposableLambda(ColumnScope columnScope, Modifier modifier, PainterSource painterSource, int i) {
        this.id = 8;
        this.second = columnScope;
        this.first = modifier;
        this.third = painterSource;
        this.flags = i;
    }

    /**
     * Fixed to id 18. The ColumnScope goes in first, str in third and str2 in second, so case 18
     * hands them to PinDetailsBottomSheetKt.l in constructor order: columnScope, str, str2.
     */
    public ActivityOverviewComposableLambda(ColumnScope columnScope, String str, String str2, int i) {
        this.id = 18;
        this.first = columnScope;
        this.third = str;
        this.second = str2;
        this.flags = i;
    }

    // The first int argument is not stored.
    public ActivityOverviewComposableLambda(Modifier modifier, HomeSection section, Object objectValue, int i, int i2, int i3) {
        // id is the last int and flags the one before it, the same order the five-argument
        // constructors use.
        this.id = i3;
        this.first = modifier;
        this.second = section;
        this.third = objectValue;
        this.flags = i2;
    }

    /**
     * Slots are filled in argument order. Because flags precedes id in the parameter list,
     * swapping the two ints selects a different branch.
     */
    public ActivityOverviewComposableLambda(Object objectValue0, Object objectValue1, Object objectValue2, int i, int i2) {
        this.id = i2;
        this.first = objectValue0;
        this.second = objectValue1;
        this.third = objectValue2;
        this.flags = i;
    }

    /**
     * The String lands in third and the Function0 in second, the layout that cases 16 and 17 read.
     * Both of those cases pass third as the leading String argument to their
     * PinDetailsBottomSheetKt target.
     */
    public ActivityOverviewComposableLambda(String str, Object objectValue1, Function0 function0, int i, int i2) {
        this.id = i2;
        this.third = str;
        this.first = objectValue1;
        this.second = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objectValue0, Object objectValue1) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                // In branches of this shape, flags and the caller's int are forwarded unchanged
                // and the target's result becomes invoke's result.
                return ActivityOverviewScreenKt.f((Modifier) this.first, (ActivityType) this.second, (String) this.third, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return ChangeEmailScreensKt.b((ChangeEmailDialog) this.first, (Function0) this.second, (Function0) this.third, this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                // The caller's int was unboxed above only to be dropped. The value passed on comes
                // from flags alone with its lowest bit forced on; for example, flags 6 gives 6 | 1
                // = 7 as the input to RecomposeScopeImplKt.a.
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                DropdownBottomSheetKt.a((DropdownMode) this.first, (DropdownItem) this.second, (Function1) this.third, composer, updatedFlags);
                // Whatever the target returns is ignored and Unit.a is returned instead.
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                // Here only the constant 1 goes to RecomposeScopeImplKt.a, and the stored flags is
                // passed untouched as the final argument after the computed one. In this branch,
                // flags therefore plays a different role from the one it plays in the flags | 1
                // branches.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                LearnSectionActions actions = (LearnSectionActions) this.third;
                int defaults = this.flags;
                LearnSectionComponentsKt.a((Modifier) this.first, (LearnSectionState) this.second, actions, composer, updatedFlags, defaults);
                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                NotificationComponentsKt.f((Modifier) this.first, (Function0) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 5: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                // Same shape as case 3: the argument after the Composer comes from the constant 1,
                // and flags follows it unchanged.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                PopularRoutesSectionActions actions = (PopularRoutesSectionActions) this.third;
                int defaults = this.flags;
                PopularRoutesSectionComponentsKt.c((Modifier) this.first, (PopularRoutesSectionState) this.second, actions, composer, updatedFlags, defaults);
                return Unit.a;
            }
            case 6: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                WhatsNewComponentsKt.d((Modifier) this.first, (WhatsNewSectionState) this.second, (WhatsNewActions) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 7: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                WhatsNewComponentsKt.b((Modifier) this.first, (WhatsNewBanner) this.second, (WhatsNewActions) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 8: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                // Reads second before first because the id-8 constructor stored the ColumnScope in
                // second.
                return TutorialScreensKt.a((ColumnScope) this.second, (Modifier) this.first, (PainterSource) this.third, this.flags, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                PathConditionNotificationSheetKt.a((PathConditionNotificationState) this.first, (Function1) this.second, (Function1) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 10: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return MainScreenKt.b((Modifier) this.first, (MainActivityViewModel) this.second, (UpsellViewModel) this.third, this.flags, composer, changed);
            }
            case 11: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                // Unlike case 10, the MainActivityViewModel sits in third here and a
                // NavHostController in second. The same view model must therefore be stored in a
                // different slot depending on the id.
                return MainScreenKt.c((Modifier) this.first, (NavHostController) this.second, (MainActivityViewModel) this.third, this.flags, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                // first is cast to Modifier.Companion rather than Modifier, so only the companion
                // instance fits this slot. A chained modifier stored here throws
                // ClassCastException.
                MapComponentsKt.h((Modifier.Companion) this.first, (RecordButtonState) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 13: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return MembershipCardScreenKt.b((Modifier) this.first, (MembershipCardViewState) this.second, (Function0) this.third, this.flags, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return DownloadScreenKt.h((DownloadMapViewModel) this.first, (LocalScopedLocationMapControlViewModel) this.second, (MapViewModel) this.third, this.flags, composer, changed);
            }
            case 15: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return RegisterScreensKt.t((RegisterDialog) this.first, (Function1) this.second, (Function1) this.third, this.flags, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                // Both Strings come from crossed slots: third is passed first and first second. A
                // caller must store them accordingly to keep their order.
                PinDetailsBottomSheetKt.j((String) this.third, (String) this.first, (Function0) this.second, composer, updatedFlags);
                return Unit.a;
            }
            case 17: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                // Same target file as case 16, but first holds a Function0 here. The String-first
                // constructor with a Function0 as its second argument fits this layout.
                PinDetailsBottomSheetKt.m((String) this.third, (Function0) this.first, (Function0) this.second, composer, updatedFlags);
                return Unit.a;
            }
            case 18: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                PinDetailsBottomSheetKt.l((ColumnScope) this.first, (String) this.third, (String) this.second, composer, updatedFlags);
                return Unit.a;
            }
            case 19: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                // third must be a Function2; it is forwarded along with a List taken from second.
                AnalyticsComponentsKt.a((Modifier) this.first, (List) this.second, (Function2) this.third, composer, updatedFlags);
                return Unit.a;
            }
            case 20: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return SpeedSettingsScreenKt.d((SharedFlow) this.first, (Navigator) this.second, (Context) this.third, this.flags, composer, changed);
            }
            case 21: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return UserPhotosScreenKt.a((Modifier) this.first, (Image) this.second, (Function0) this.third, this.flags, composer, changed);
            }
            case 22: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return ReviewsScreenKt.a((Modifier) this.first, (SortOrder) this.second, (Function0) this.third, this.flags, composer, changed);
            }
            case 23: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                // Same target file as case 22, but second must be a RatingStatistics instead of a
                // SortOrder. Reusing a case-22 layout with id 23 fails on that cast.
                return ReviewsScreenKt.j((Modifier) this.first, (RatingStatistics) this.second, (Function0) this.third, this.flags, composer, changed);
            }
            case 24: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                WaypointItem.Key key = (WaypointItem.Key) this.first;
                // This target takes updatedFlags and the Composer first and the key last, unlike
                // the other branches. Here the argument order does not follow the slot order.
                WaypointDetailsComponentsKt.d(updatedFlags, composer, (Function0) this.second, (Function1) this.third, key);
                return Unit.a;
            }
            case 25: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                // Same flags | 1 computation as the neighbouring branches, written inline.
                WaypointDetailsComponentsKt.b((Modifier) this.first, (WaypointItem.Key) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.a;
            }
            case 26: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                SelectedTrailPoint selectedTrailPoint = (SelectedTrailPoint) this.third;
                return CreateRouteScreenKt.p((FlowRowScope) this.first, (CreateRouteStatistics) this.second, selectedTrailPoint, this.flags, composer, changed);
            }
            case 27: {
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                SelectedTrailPoint selectedTrailPoint = (SelectedTrailPoint) this.third;
                // Cases 26 and 27 both expect a SelectedTrailPoint in third but differ in first
                // and second. Case 26 needs a FlowRowScope and CreateRouteStatistics; this one
                // needs a CreateRouteViewState and a Function0.
                return CreateRouteScreenKt.C((CreateRouteViewState) this.first, (Function0) this.second, selectedTrailPoint, this.flags, composer, changed);
            }
            case 28: {
                Composer composer = (Composer) objectValue0;
                ((Integer) objectValue1).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
                // third must be a ComposableLambdaImpl specifically, not just any function object,
                // or the cast fails.
                CreateRouteTooltipComponentsKt.j((Modifier) this.first, (Function0) this.second, (ComposableLambdaImpl) this.third, composer, updatedFlags);
                return Unit.a;
            }
            default: {
                // Reached for id 29 and for any value outside 0 to 28. An unintended id lands here
                // and fails on the RouteState cast unless the slots happen to fit.
                Composer composer = (Composer) objectValue0;
                int changed = (Integer) objectValue1;
                return FlyThroughScreenKt.y((RouteState) this.first, (MapManager) this.second, (Function0) this.third, this.flags, composer, changed);
            }
        }
    }
}
