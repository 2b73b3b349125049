/*
 * Turns four captured values and a branch index into one two-argument function, so a single class
 * can serve as the body of many different composable calls and one tab-click handler. invoke
 * switches on branch. In most branches it casts arg1 to arg4 to the parameter types of one
 * composable, passes p1 as the Composer together with a fixed flag value, and ignores p2. Branch 1
 * instead emits a layout node with its content inline, reading p2 as the changed bits, and branch
 * 12 reads p1 and p2 as a Tab and a selection flag and drives the Navigator. Every branch returns
 * Unit, and a captured value of the wrong type fails with a ClassCastException only when its
 * branch runs.
 */
package app.lambdas

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.g
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavDestination.Companion.hasRoute
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import pl.solnobex.maps.compose.MapState
import statelambdas.IndexedStateLambda
import uk.co.norralio.material.component.TwoPaneLayoutKt
import uk.co.norralio.material.component.chip.ChipComponentKt
import uk.co.norralio.material.component.chip.model.ChipState
import uk.co.norralio.material.component.tooltip.OsTooltipHostKt
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlow
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.account.di.IndexedSwitchLambda
import uk.co.norralio.cyrilor.app.feature.activities.screen.manual.AddActivityComponentsKt
import uk.co.norralio.cyrilor.app.feature.dropdown.screen.DropdownBottomSheetKt
import uk.co.norralio.cyrilor.app.feature.home.extension.NavigationKt
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LearnSectionComponentsKt
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PromoBannersComponentsKt
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.NavigationComponentKt
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponentsKt
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.PinsMapComponentsKt
import uk.co.norralio.cyrilor.app.feature.pois.map.component.POIMapComponentsKt
import uk.co.norralio.cyrilor.app.feature.pois.map.model.POIViewState
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardComponentsKt
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheetKt
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ReviewsComponentKt
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheetKt
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponentsKt
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.RadioItem

/**
 * A shared two-argument lambda; [branch] selects which composable call it makes
 * (or, for branch 12, the handling of a bottom-navigation tab click).
 */
class ScreenContentLambda(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val branch : Int) : Function2<Any?, Any?, Any> {

    // The first int argument is not used.
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, unused: Int, branch: Int) : this(arg1, arg2, arg3, arg4, branch)

    /**
     * Casts to generic types such as Function1<Any?, Unit> or MutableState<*> check only the
     * erased class at runtime, so mismatched type arguments are not caught at the cast itself; the
     * annotation silences those warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Branch values 0 to 26 each have their own case; any other value, including negatives,
        // falls through to the tracking Navigation call at the end.
        when(branch) {
            0 -> {
                // p2 is not read here; the flags passed to Chip come from the constant given to
                // updateChangedFlags, not from the caller. The same holds for every plain call
                // branch below.
                ChipComponentKt.Chip(arg1 as Modifier, arg2 as ChipState, arg3 as RoundedCornerShape, arg4 as SelectableChipElevation, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(65))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // In this branch p2 must be an Int; null or another boxed type throws here before
                // any composition work.
                val changed = p2 as Int
                val gapComposer = composer as GapComposer
                // Both arguments come from the low two bits of changed: changed = 3 gives 1 and
                // true, changed = 2 gives 0 and false, changed = 0 gives 0 and true. When S
                // returns false, the whole node is bypassed and V is called instead.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    val empty = Composer.Empty
                    val state = arg2 as MutableState<*>
                    // The value from P is compared by identity with Composer.Empty; only in that
                    // case is a new IndexedStateLambda over the same state built and passed to n0,
                    // otherwise whatever P returned is used as the callback.
                    var positionCallback = gapComposer.P()
                    if (positionCallback === empty) {
                        positionCallback = IndexedStateLambda(state, 3)
                        gapComposer.n0(positionCallback)
                    }
                    // The positioning callback is attached to the caller's modifier, so anything
                    // arg1 already carries stays in the chain ahead of it.
                    val modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(arg1 as Modifier, positionCallback as Function1<Any?, Unit>)

                    // Box layout node holding the content
                    val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, true)
                    // The node's composite key hash is taken from the hashCode of T and applied
                    // further down through SetCompositeKeyHash.
                    val compositeKeyHash = gapComposer.T.hashCode()
                    val localMap: PersistentCompositionLocalMap = gapComposer.m()
                    // materializeModifier takes the composer so that composed modifier elements in
                    // the chain are resolved before the result is set on the node.
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    gapComposer.g0()
                    // The boolean S picks the path: when true the node factory is passed to l,
                    // when false q0 is called and the factory goes unused.
                    if (gapComposer.S) {
                        gapComposer.l(factory)
                    } else {
                        gapComposer.q0()
                    }
                    // The node receives its measure policy, resolved composition locals, composite
                    // key hash, Companion.k and finally the materialized modifier, in that order,
                    // all before the arg3 content lambda runs with a changed value of 0.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    (arg3 as ComposableLambdaImpl).invoke(composer, 0)

                    // A second read of P, after the content: the same Composer.Empty check creates
                    // a value from g over the shared state only when P yields Empty, and the
                    // result is handed to arg4 together with the composer.
                    var dismissCallback = gapComposer.P()
                    if (dismissCallback === empty) {
                        dismissCallback = g(state, 4)
                        gapComposer.n0(dismissCallback)
                    }
                    (arg4 as BasicTextContextMenuProvider).b(dismissCallback as Function0<Unit>, composer, 6)
                    // r(true) is reached only on the path where S returned true, after both the
                    // node setup and the arg4 call.
                    gapComposer.r(true)
                } else {
                    // On this path no callback is created, no node is emitted, and neither arg3
                    // nor arg4 is invoked.
                    gapComposer.V()
                }
                return Unit
            }
            2 -> {
                OsMaterialReviewKt.MaterialReview(arg1 as ReviewedRoute, arg2 as Function1<Any?, Unit>, arg3 as Function2<Any?, Any?, Unit>, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
                return Unit
            }
            3 -> {
                // The cast accepts only the Modifier companion object itself, so a modifier chain
                // such as one with padding would throw here.
                SettingsComponentsKt.ShareSettingsToggle(arg1 as Modifier.Companion, arg2 as PaddingValuesImpl, arg3 as String, arg4 as String, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // Both slot contents must be ComposableLambdaImpl instances; a plain Kotlin lambda
                // in arg3 or arg4 fails the cast.
                TwoPaneLayoutKt.TwoPaneLayout(arg1 as Modifier, arg2 as Arrangement.HorizontalOrVertical, arg3 as ComposableLambdaImpl, arg4 as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(3463))
                return Unit
            }
            5 -> {
                OsTooltipHostKt.TooltipHost(arg1 as OsTooltipHostState, arg2 as PaddingValuesImpl, arg3 as PaddingValuesImpl, arg4 as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(3073))
                return Unit
            }
            6 -> {
                AddActivityComponentsKt.InputField(arg1 as Function0<Unit>, arg2 as Function0<Unit>, arg3 as Function0<Unit>, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                // arg1 must be an ArrayList specifically; another List implementation, even with
                // the same elements, throws a ClassCastException.
                DropdownBottomSheetKt.DropdownList(arg1 as ArrayList<*>, arg2 as RadioItem, arg3 as Function1<Any?, Unit>, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                NavigationKt.Navigation(arg1 as SharedFlow<*>, arg2 as Navigator, arg3 as MainActivityViewModel, arg4 as UpsellViewModel, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                LearnSectionComponentsKt.LearnSection(arg1 as Modifier, arg2 as String, arg3 as String, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                PromoBannersComponentsKt.PromoBanner(arg1 as Modifier, arg2 as AsyncImagePainter, arg3 as BannerInfo, arg4 as PromoBannerActions, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                NavigationComponentKt.MainBottomNavigation(arg1 as Modifier, arg2 as MainActivityViewModel, arg3 as MainTabPreferenceViewModel, arg4 as Navigator, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                // In this branch p1 and p2 are not a Composer and flags but the clicked Tab and
                // whether it was already selected; the view model's setTab runs for every click
                // before any check, even when the method then returns without navigating.
                val tab = p1 as Tab
                val isSelected = p2 as Boolean

                (arg1 as MainActivityViewModel).setTab(tab)

                // Both flags are read from the current values of the captured states at click
                // time; a value that is not a Boolean throws here, before the graph is inspected.
                val hasTabQueue = (arg3 as MutableState<*>).value as Boolean
                val hasOpenPin = (arg4 as MutableState<*>).value as Boolean

                val graph = tab.graph
                // Only a Graph.Maps tab gets the special handling below; every other graph goes
                // straight to the navigate call at the end.
                val isMapsTab = graph is Graph.Maps
                val navigator = arg2 as Navigator

                if (isMapsTab) {
                    // Worked case: clicking the already selected maps tab with both flags false
                    // returns here with no navigation; with isSelected false and both flags false
                    // the code falls through to navigate to MapsDestination.Maps.
                    if (isSelected && !hasTabQueue && !hasOpenPin) {
                        return Unit
                    }
                    // hasTabQueue is checked before hasOpenPin, so when both are true only this
                    // path runs and openPin is not called.
                    if (hasTabQueue) {
                        // When no current destination is found, nothing is navigated and the
                        // method still returns.
                        val currentDestination = navigator.navController.b.i()
                        if (currentDestination != null) {
                            // hasRoute matches the destination's route against the Tracking class,
                            // so a click while already on the tracking destination does not
                            // navigate to it again.
                            if (!currentDestination.hasRoute(TrackingDestination.Tracking::class)) {
                                val trackingDestination = TrackingDestination.Tracking()
                                navigator.navigate(IndexedSwitchLambda(16), trackingDestination)
                            }
                        }
                        return Unit
                    }
                    // Reached only when hasTabQueue is false; the pin is opened through the view
                    // model and no navigate call is made.
                    if (hasOpenPin) {
                        (arg1 as MainActivityViewModel).openPin()
                        return Unit
                    }

                    // Fallback for a maps click that is not a reselect with nothing pending, such
                    // as switching to maps from another tab.
                    val mapsDestination = MapsDestination.Maps()
                    navigator.navigate(IndexedSwitchLambda(14), mapsDestination)
                    return Unit
                }

                // Non-maps tabs navigate to their graph even when isSelected is true, so
                // reselecting such a tab still calls navigate.
                navigator.navigate(IndexedSwitchLambda(15), graph)
                return Unit
            }
            13 -> {
                MapComponentsKt.MapContent(arg1 as MapControlViewModel, arg2 as MapOptionsViewModel, arg3 as MapLegendsViewModel, arg4 as CompassViewModel, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                MapSelectorComponentsKt.MapSelector(arg1 as MapSelectorViewModel, arg2 as MapSelectorViewState, arg3 as Function1<Any?, Unit>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(3073))
                return Unit
            }
            15 -> {
                // The fully qualified name keeps this Navigation apart from the imported home one
                // used in branch 8; arg1 here must be a SharedFlow.
                uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.extension.NavigationKt.Navigation(arg1 as SharedFlow<*>, arg2 as Navigator, arg3 as Function0<Unit>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                PinsMapComponentsKt.PinsMap(arg1 as MapState, arg2 as List<*>, arg3 as LocationItem.Pin, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                PinsMapComponentsKt.PinDetailsMap(arg1 as MapState, arg2 as List<*>, arg3 as PinDetailsViewState, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                POIMapComponentsKt.POIsMap(arg1 as List<*>, arg2 as Context, arg3 as POIViewState, arg4 as POICategory, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                uk.co.norralio.cyrilor.app.feature.profile.screen.profile.extension.NavigationKt.Navigation(arg1 as StatefulFlow<*>, arg2 as Navigator, arg3 as Function0<Unit>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                // arg2 is passed without any cast, so whatever object was captured goes to
                // RouteTitleSection as is; the other three values are cast as usual.
                RouteCardComponentsKt.RouteTitleSection(arg1 as Modifier, arg2, arg3 as Shape, arg4 as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(196609))
                return Unit
            }
            21 -> {
                ActivityTypeBottomSheetKt.ActivityTypeDefaultRow(arg1 as Modifier, arg2 as ActivityType, arg3 as List<*>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                // Unlike branch 19, which accepts any StatefulFlow, this cast requires the
                // StatefulFlowImpl class itself.
                uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension.NavigationKt.Navigation(arg1 as StatefulFlowImpl<*>, arg2 as Navigator, arg3 as MainActivityViewModel, arg4 as CreateRouteViewModel, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                ReviewsComponentKt.ReviewsList(arg1 as Modifier, arg2 as List<*>, arg3 as Function1<Any?, Unit>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                // arg1 only has to be a Flow here, a looser requirement than the SharedFlow or
                // StatefulFlow casts of the other Navigation branches.
                uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.NavigationKt.Navigation(arg1 as Flow<*>, arg2 as Navigator, arg3 as Function2<Any?, Any?, Unit>, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                // arg1 accepts any List here, while arg2 must be a Difficulty value.
                SaveRouteBottomSheetKt.SaveSuccessBottomSheet(arg1 as List<*>, arg2 as Difficulty, arg3 as Function1<Any?, Unit>, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
                return Unit
            }
            26 -> {
                uk.co.norralio.cyrilor.app.feature.saved.extension.NavigationKt.Navigation(arg1 as SharedFlow<*>, arg2 as Navigator, arg3 as MainActivityViewModel, arg4 as Function0<Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Default branch: an index of 27 or any value outside 0 to 26 makes invoke call
                // the tracking Navigation, which needs a StatefulFlowImpl and a RateAppViewModel
                // among the captured values.
                uk.co.norralio.cyrilor.app.feature.tracking.extension.NavigationKt.Navigation(arg1 as StatefulFlowImpl<*>, arg2 as Navigator, arg3 as RateAppViewModel, arg4 as Function1<Any?, Unit>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
