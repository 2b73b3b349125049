/*
 * Re-runs one of many composable calls, or one scroll step, chosen by an integer index, from one
 * Function2 class that holds three untyped captured values. A constructor stores the index and the
 * three values. Later invoke receives the Composer, or a Float in the scroll branch, plus an Int.
 * It casts the captured values to the types that branch's target expects and calls it. The values
 * given at construction must match the casts of the branch their index selects, or invoke fails.
 * The scroll branch keeps a running total in the captured FloatRef between calls, so its calls
 * depend on one another.
 */
package composables

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController

import java.io.Serializable
import java.util.Arrays

import kotlin.jvm.internal.Ref.FloatRef

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.SharedFlow

import pl.solnobex.maps.compose.MapState

import uk.co.norralio.material.component.tab.OsTabsScope
import uk.co.norralio.material.component.tab.SegmentedTabRow
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityHistoryCard
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityTypeValue
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityContent
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotification
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LastOpenedRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationCard
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PromoBannersSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.QuickActionsSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.TryPremiumSection
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsLayer
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.CompassStatisticsPanel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.main.extension.ObserveMainNavigation
import uk.co.norralio.cyrilor.app.feature.main.extension.ObserveTrackingNavigation
import uk.co.norralio.cyrilor.app.feature.map.model.CardSection
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsCardSection
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.cyrilor.app.feature.pins.model.PinCategory
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesList
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesState
import uk.co.norralio.cyrilor.app.feature.pois.map.component.PoiDetailsSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardProviders
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointDetailsHeader
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointPagerHeader
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteStatistics
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.RouteCategoryItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.SortOptionItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.observeMapNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.RouteStatisticsSummary
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.VisibilityOptions
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel
import uk.co.norralio.cyrilor.wearcommon.feature.save.model.SaveActivityViewState

/**
 * Shared restart lambda for several composables; [dispatchIndex] selects which one
 * is invoked again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeDispatchLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 through 28 pick a specific target, and every other value,
     * negatives included, falls to the final else branch.
     */
    @JvmField
    val dispatchIndex: Int
    /**
     * The three captured slots are Any?, so nothing checks their types until invoke casts them. A
     * value in the wrong slot for its index surfaces as a ClassCastException only when the lambda
     * runs.
     */
    @JvmField
    val capturedA: Any?
    @JvmField
    val capturedB: Any?
    @JvmField
    val capturedC: Any?

    constructor(dispatchIndex: Int, serializable: Serializable?, obj: Any?, obj2: Any?) {
        // This constructor takes the index first and accepts a Serializable for the first slot.
        // Its other arguments fill the B and C slots in the order given.
        this.dispatchIndex = dispatchIndex
        this.capturedA = serializable
        this.capturedB = obj
        this.capturedC = obj2
    }

    /**
     * The slots fill in argument order. The Int parameter i2 is never stored, so only
     * dispatchIndex reaches invoke.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, i2: Int, dispatchIndex: Int) {
        this.dispatchIndex = dispatchIndex
        this.capturedA = obj
        this.capturedB = obj2
        this.capturedC = obj3
    }

    /**
     * The function argument is stored in capturedC and the third argument in capturedB, so here
     * argument order differs from slot order. A caller passing (x, f, y) gets A = x, B = y and C =
     * f.
     */
    constructor(obj: Any?, function1: Function1<*, *>?, obj2: Any?, i2: Int, dispatchIndex: Int) {
        this.dispatchIndex = dispatchIndex
        this.capturedA = obj
        this.capturedC = function1
        this.capturedB = obj2
    }

    /**
     * In every branch except 3, obj is cast to Composer. Only branch 4 reads obj2, as the changed
     * Int. The other Composer branches ignore obj2 and pass a fixed constant through
     * updateChangedFlags instead. Branch 3 reads obj as a Float and ignores obj2.
     */
    override fun invoke(obj: Any?, obj2: Any?) {
        // The slots are read once into locals before the when. Each branch then works only from
        // these copies.
        val apply = this.capturedA
        val cCaptured = this.capturedC
        val bCaptured = this.capturedB
        when (dispatchIndex) {
            0 -> {
                val composer = obj as Composer
                ActivityHistoryCard(apply as Modifier, bCaptured as ActivityHistoryItemDetails, cCaptured as Function1<Any?, Unit>, composer, updateChangedFlags(7))
            }
            1 -> {
                val composer = obj as Composer
                ActivityTypeValue(apply as ActivityType, bCaptured as String, cCaptured as uk.co.norralio.model.unit.Unit, composer, updateChangedFlags(1))
            }
            2 -> {
                val composer = obj as Composer
                CompassStatisticsPanel(apply as Modifier, bCaptured as CompassStatistics, cCaptured as Function0<Unit>, composer, updateChangedFlags(1))
            }
            3 -> {
                // obj is a target position and the FloatRef element is the amount already applied.
                // For example, with element 10 and obj 25, delta is 15.
                val scrollDeltaCaptured = apply as FloatRef
                val delta = (obj as Float) - scrollDeltaCaptured.element
                val logic = bCaptured as ScrollingLogic
                // delta passes through two ScrollingLogic calls, and the resulting offset goes to
                // the outer logic below.
                val offset = logic.h(logic.d(delta))
                // scroll through the outer ScrollingLogic of the nested scroll scope
                val outerLogic = (cCaptured as `ScrollingLogic$nestedScrollScope$1`).a
                val consumed = logic.d(logic.g(outerLogic.c(outerLogic.k, offset, 1)))
                // Whatever the chain returns is added to the stored total, so the next call's
                // delta is measured from the new position. If 12 of a 15 delta comes back, the
                // element goes from 10 to 22, and a later obj of 25 yields delta 3.
                scrollDeltaCaptured.element += consumed
            }
            4 -> {
                val composer = obj as Composer
                // Only this branch uses the Int passed to invoke, and it is not run through
                // updateChangedFlags.
                val changed = obj2 as Int
                // shouldSkip is true unless the low two bits equal 2. For changed = 2 it is false
                // and force is 0. For changed = 3 it is true and force is 1. For changed = 0 it is
                // true and force is 0.
                val shouldSkip = (changed and 3) != 2
                val force = changed and 1
                val gapComposer = composer as GapComposer
                // The composer's S result picks the path. When true, the stored composable is
                // invoked. Otherwise only V is called and nothing is invoked.
                if (gapComposer.S(force, shouldSkip)) {
                    // Arrays.copyOf makes a fresh array of the same length, so the spread call
                    // below never receives the captured array itself.
                    val objArr = Arrays.copyOf(cCaptured as Array<Any?>, (cCaptured as Array<Any?>).size)
                    // ComposableInvoker.invokeComposable calls a composable by its class name
                    // (slot A) and method name (slot B), with the copied values as its arguments.
                    ComposableInvoker.invokeComposable(apply as String, bCaptured as String, composer, *objArr)
                } else {
                    gapComposer.V()
                }
            }
            5 -> {
                val composer = obj as Composer
                LifecycleEventEffect(apply as Lifecycle.Event, bCaptured as LifecycleOwner, cCaptured as Function0<Unit>, composer, updateChangedFlags(7))
            }
            6 -> {
                val composer = obj as Composer
                SegmentedTabRow(apply as PagerState, bCaptured as OsTabsScope, cCaptured as Function0<Unit>, composer, updateChangedFlags(1))
            }
            7 -> {
                val composer = obj as Composer
                SaveActivityContent(apply as PaddingValuesImpl, bCaptured as SaveActivityViewState, cCaptured as SaveActivityViewModel, composer, updateChangedFlags(1))
            }
            8 -> {
                val composer = obj as Composer
                LastOpenedRoutesSection(apply as Modifier, bCaptured as LastOpenedRoutesSectionState, cCaptured as LastOpenedRoutesSectionActions, composer, updateChangedFlags(1))
            }
            9 -> {
                val composer = obj as Composer
                NotificationSection(apply as Modifier, bCaptured as NotificationSectionState, cCaptured as HomeNotificationActions, composer, updateChangedFlags(1))
            }
            10 -> {
                val composer = obj as Composer
                NotificationCard(apply as Modifier, bCaptured as HomeNotification, cCaptured as HomeNotificationActions, composer, updateChangedFlags(7))
            }
            11 -> {
                val composer = obj as Composer
                PromoBannersSection(apply as Modifier, bCaptured as PromoBannersSectionState, cCaptured as PromoBannerActions, composer, updateChangedFlags(1))
            }
            12 -> {
                val composer = obj as Composer
                QuickActionsSection(apply as Modifier, bCaptured as QuickActionsSectionState, cCaptured as QuickActionsSectionActions, composer, updateChangedFlags(1))
            }
            13 -> {
                val composer = obj as Composer
                TryPremiumSection(apply as Modifier, bCaptured as TryPremiumSectionState, cCaptured as TryPremiumSectionActions, composer, updateChangedFlags(1))
            }
            14 -> {
                val composer = obj as Composer
                // The C slot is passed second and the B slot third here, so the function goes in
                // capturedC and the view model in capturedB.
                PathConditionsLayer(apply as MapState, cCaptured as Function1<Any?, Unit>, bCaptured as PathConditionsViewModel, composer, updateChangedFlags(1))
            }
            15 -> {
                val composer = obj as Composer
                // Both navigation observers take the flow from A, the Navigator from B and the
                // view model from C.
                ObserveMainNavigation(apply as SharedFlow<*>, bCaptured as Navigator, cCaptured as MainActivityViewModel, composer, updateChangedFlags(1))
            }
            16 -> {
                val composer = obj as Composer
                ObserveTrackingNavigation(apply as SharedFlow<*>, bCaptured as Navigator, cCaptured as TrackingControlViewModel, composer, updateChangedFlags(1))
            }
            17 -> {
                val composer = obj as Composer
                MapOptionsCardSection(apply as Modifier, bCaptured as CardSection, cCaptured as Function1<Any?, Unit>, composer, updateChangedFlags(7))
            }
            18 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                // The target is a member function called on the OnboardingActivity held in slot A.
                // The channel and controller from B and C are its arguments.
                val channel = bCaptured as BufferedChannel<*>
                val rootNavController = cCaptured as NavHostController
                (apply as OnboardingActivity).OnboardingNavHost(channel, rootNavController, composer, flags)
            }
            19 -> {
                val composer = obj as Composer
                PinCategoriesList(apply as PinCategoriesState.Categories, bCaptured as PinCategory, cCaptured as Function2<Any?, Any?, Unit>, composer, updateChangedFlags(1))
            }
            20 -> {
                val composer = obj as Composer
                // Both casts are star-projected, so only State and MutableState themselves are
                // checked, never the value type they hold.
                PoiDetailsSheet(apply as State<*>, bCaptured as MutableState<*>, cCaptured as Function0<Unit>, composer, updateChangedFlags(55))
            }
            21 -> {
                val composer = obj as Composer
                // Slot C must be the ComposableLambdaImpl class itself, not just any function, or
                // this cast fails.
                RouteCardProviders(apply as ProvidedValue<*>, bCaptured as ProvidedValue<*>, cCaptured as ComposableLambdaImpl, composer, updateChangedFlags(385))
            }
            22 -> {
                val composer = obj as Composer
                ActivityTypeBottomSheet(apply as Function0<Unit>, bCaptured as BottomSheetItem.SelectActivityType, cCaptured as ActivityTypeBottomSheetViewModel, composer, updateChangedFlags(1))
            }
            23 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                val key = apply as WaypointItem.Key
                val function = cCaptured as Function1<Any?, Unit>
                // WaypointDetailsHeader takes the flags and composer first and the key last. The
                // captured slots are passed in the order B, C, A.
                WaypointDetailsHeader(flags, composer, bCaptured as Function0<Unit>, function, key)
            }
            24 -> {
                val composer = obj as Composer
                WaypointPagerHeader(apply as String, bCaptured as String, cCaptured as Function0<Unit>, composer, updateChangedFlags(1))
            }
            25 -> {
                val composer = obj as Composer
                // The cast is to Modifier.Companion, so only the bare Modifier value passes. Any
                // chained modifier in slot A would fail the cast.
                SortOptionItem(apply as Modifier.Companion, bCaptured as SortOption, cCaptured as Function0<Unit>, composer, updateChangedFlags(1))
            }
            26 -> {
                val composer = obj as Composer
                // Slots B and C both hold Strings and are passed in that order, so swapping them
                // at construction would not be caught by the casts.
                RouteCategoryItem(apply as Painter, bCaptured as String, cCaptured as String, composer, updateChangedFlags(9))
            }
            27 -> {
                val composer = obj as Composer
                // Unlike branches 15 and 16, this call takes the view model from B and the
                // Navigator from C.
                observeMapNavigation(apply as StatefulFlowImpl<*>, bCaptured as MainActivityViewModel, cCaptured as Navigator, composer, updateChangedFlags(1))
            }
            28 -> {
                val composer = obj as Composer
                // List<*> checks only that A is a List. Element types are not checked here.
                VisibilityOptions(apply as List<*>, bCaptured as Visibility, cCaptured as Function1<Any?, Unit>, composer, updateChangedFlags(7))
            }
            else -> {
                // Reached for any index outside 0 to 28. Like branch 25, it needs the bare
                // Modifier.Companion in slot A.
                val composer = obj as Composer
                RouteStatisticsSummary(apply as Modifier.Companion, bCaptured as CreateRouteStatistics, cCaptured as Function0<Unit>, composer, updateChangedFlags(1))
            }
        }
    }
}
