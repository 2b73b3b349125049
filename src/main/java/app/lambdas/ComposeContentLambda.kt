/*
 * Wraps many different two-argument calls in one Function2 type: mode, fixed at construction,
 * picks the call, and first and second supply the captured values. In most modes item1 is the
 * Composer and item2 is ignored. The captured values are cast to the parameter types of one
 * composable, which is then called with that Composer and RecomposeScopeImplKt.a(1), or a(7) in
 * modes 3, 7, 12 and 13. Mode 21 and the fallback branch instead read both call arguments and
 * return what a click callback or predicate returns. A captured value of the wrong type throws
 * ClassCastException only when invoke runs, not at construction.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.saveable.SaveableStateHolder
import java.util.ArrayList
import org.json.JSONObject
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.scale.ScaleHelper
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.extension.toCoordinates
import uk.co.norralio.material.component.chip.ChipsSection
import uk.co.norralio.material.component.profile.AuthorRow
import uk.co.norralio.material.compose.placeholder.PlaceholderShape
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OptionBottomSheetItem
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.SwitchOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.ActionOption
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.SwitchOption
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityCard
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityHistoryCard
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.statistics.ActivityHistoryChart
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityBottomSheet
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityViewModel
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesTabContent
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesTabsSubSection
import uk.co.norralio.cyrilor.app.feature.home.model.InfoSubsection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesTabsSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.RouteSection
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.map.extension.LocationCameraHandler
import uk.co.norralio.cyrilor.app.feature.map.model.ActionItem
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapCoordinateSystemComponent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapScale
import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttribution
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsAction
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.scale.ScaleViewModel
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.pois.map.model.POILayer
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ActionRow
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction
import uk.co.norralio.cyrilor.app.feature.routes.feature.providers.model.Logo
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.ImageSource
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.logo.PartnerLogo
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.wearcommon.feature.save.model.SaveActivityViewState
import uk.co.norralio.thumbnail.models.Data

/**
 * Two-argument callback holding two captured values; [mode] selects the call that is made.
 * Most modes recompose a composable with the given [Composer].
 */
class ComposeContentLambda(val mode: Int, val first: Any?, val second: Any?) : Function2<Any, Any, Any> {
    // The first argument is not used.
    constructor(i: Int, mode: Int, first: Any?, second: Any?) : this(mode, first, second)

    /**
     * The result is whatever the selected call returns. Any mode above 28, or a negative one,
     * reaches the final branch, which requires item1 to be a MapCoordinates and item2 a
     * JSONObject.
     */
    override fun invoke(item1: Any, item2: Any): Any = when(mode) {
        // Casting to Modifier.Companion succeeds only for the bare Modifier object itself, so a
        // chained modifier such as Modifier.padding(...) throws here. Modes 24 and 25 have the
        // same constraint.
        0 -> {
            val composer = item1 as Composer
            // Only the ArrayList type is checked here, not the type of its elements.
            val chips = second as ArrayList<*>
            ChipsSection(first as Modifier.Companion, chips, composer, RecomposeScopeImplKt.a(1))
        }
        1 -> {
            val composer = item1 as Composer
            // Unlike mode 0, this mode accepts any Modifier, as do modes 2, 3, 4, 5, 11 and 27.
            AuthorRow(first as Modifier, second as ContentAuthor, composer, RecomposeScopeImplKt.a(1))
        }
        2 -> {
            val composer = item1 as Composer
            ActivityCard(first as Modifier, second as Data, composer, RecomposeScopeImplKt.a(1))
        }
        3 -> {
            val composer = item1 as Composer
            // This call passes 7 rather than 1 to RecomposeScopeImplKt.a, as do modes 7, 12 and
            // 13. Keep that value if the call moves to another mode.
            ActivityHistoryCard(first as Modifier, second as ActivityHistoryItemDetails, composer, RecomposeScopeImplKt.a(7))
        }
        4 -> {
            val composer = item1 as Composer
            ActivityHistoryChart(first as Modifier, second as HistoryLineChartModel, composer, RecomposeScopeImplKt.a(1))
        }
        5 -> {
            val composer = item1 as Composer
            PlaceholderShape(first as Modifier, second as Shape, composer, RecomposeScopeImplKt.a(1))
        }
        6 -> {
            val composer = item1 as Composer
            // Generic arguments are erased, so this Function0 cast checks only the interface. The
            // same holds for every Function1, Function2 and Function3 cast below, so a lambda with
            // other parameter types fails only when it is called.
            MapAttribution(first as MapControlViewModel, second as Function0<Unit>, composer, RecomposeScopeImplKt.a(1))
        }
        7 -> {
            val composer = item1 as Composer
            LifecycleEffectKt.b(first as LifecycleOwner, second as Function1<*, *>, composer, RecomposeScopeImplKt.a(7))
        }
        8 -> {
            val composer = item1 as Composer
            // first must be a SnapshotStateList and second any List. Their element types are not
            // checked.
            DialogHostKt.b(first as SnapshotStateList<*>, second as List<*>, composer, RecomposeScopeImplKt.a(1))
        }
        9 -> {
            val composer = item1 as Composer
            // The cast accepts only ComposableLambdaImpl instances, not other function values.
            NavBackStackEntryProviderKt.b(first as SaveableStateHolder, second as ComposableLambdaImpl, composer, RecomposeScopeImplKt.a(1))
        }
        10 -> {
            val composer = item1 as Composer
            ActionRow(first as ProfileAction, second as Function1<ProfileAction, Unit>, composer, RecomposeScopeImplKt.a(1))
        }
        11 -> {
            val composer = item1 as Composer
            PartnerLogo(first as Modifier, second as Logo, composer, RecomposeScopeImplKt.a(1))
        }
        // Here the captured first value is the receiver. Its content method is called with the
        // captured composable lambda, rather than a top-level function being called.
        12 -> {
            val composer = item1 as Composer
            (first as MapBoxMapManager).content(second as ComposableLambdaImpl, composer, RecomposeScopeImplKt.a(7))
        }
        // This follows the same pattern as mode 12, with a ScaleHelper as the receiver.
        13 -> {
            val composer = item1 as Composer
            (first as ScaleHelper).content(second as ComposableLambdaImpl, composer, RecomposeScopeImplKt.a(7))
        }
        14 -> {
            val composer = item1 as Composer
            OsMaterialOptionBottomSheet(first as ActionOption, second as Function1<ActionOption, Unit>, composer, RecomposeScopeImplKt.a(1))
        }
        15 -> {
            val composer = item1 as Composer
            // This mode passes a one-Boolean callback, while mode 16 passes a two-Boolean
            // callback. Because of erasure, the casts do not catch it if the two are swapped.
            OptionBottomSheetItem(first as Option, second as Function1<Boolean, Unit>, composer, RecomposeScopeImplKt.a(1))
        }
        16 -> {
            val composer = item1 as Composer
            SwitchOptionBottomSheet(first as SwitchOption, second as Function2<Boolean, Boolean, Unit>, composer, RecomposeScopeImplKt.a(1))
        }
        17 -> {
            val composer = item1 as Composer
            // Here the view state comes first and the view model second, the same order mode 22
            // uses with its details.
            SaveActivityBottomSheet(first as SaveActivityViewState, second as SaveActivityViewModel, composer, RecomposeScopeImplKt.a(1))
        }
        18 -> {
            val composer = item1 as Composer
            RouteSection(first as LastOpenedRoutesSectionState, second as LastOpenedRoutesSectionActions, composer, RecomposeScopeImplKt.a(1))
        }
        19 -> {
            val composer = item1 as Composer
            // Modes 19 and 20 both take PopularRoutesSectionActions as second, so one actions
            // object can back both kinds of section.
            PopularRoutesSection(first as InfoSubsection, second as PopularRoutesSectionActions, composer, RecomposeScopeImplKt.a(1))
        }
        20 -> {
            val composer = item1 as Composer
            PopularRoutesTabsSection(first as PopularRoutesTabsSubSection, second as PopularRoutesSectionActions, composer, RecomposeScopeImplKt.a(1))
        }
        // This mode does not compose anything. item1 is the route and item2 its ImageSource, both
        // supplied by the caller. The captured values provide the actions object and the tab whose
        // id is forwarded to onRouteClick.
        21 -> {
            val route = item1 as RouteListItemDetails
            val i = item2 as ImageSource
            val action = second as PopularRoutesTabContent
            (first as PopularRoutesSectionActions).onRouteClick(route, action.id, i)
        }
        22 -> {
            val composer = item1 as Composer
            PathConditionDetailsSheet(first as PathConditionDetails, second as PathConditionsViewModel, composer, RecomposeScopeImplKt.a(1))
        }
        23 -> {
            val composer = item1 as Composer
            LocationCameraHandler(first as MapClosableSheetState, second as MapContract, composer, RecomposeScopeImplKt.a(1))
        }
        24 -> {
            val composer = item1 as Composer
            MapCoordinateSystemComponent(first as Modifier.Companion, second as CoordinateSystem, composer, RecomposeScopeImplKt.a(1))
        }
        25 -> {
            val composer = item1 as Composer
            MapScale(first as Modifier.Companion, second as ScaleViewModel, composer, RecomposeScopeImplKt.a(1))
        }
        26 -> {
            val composer = item1 as Composer
            // The view model comes first and the context second.
            MapOptionsSheet(first as MapOptionsViewModel, second as MapOptionContext, composer, RecomposeScopeImplKt.a(1))
        }
        27 -> {
            val composer = item1 as Composer
            MapOptionsAction(first as Modifier, second as ActionItem, composer, RecomposeScopeImplKt.a(1))
        }
        28 -> {
            val composer = item1 as Composer
            // Here the Function0 comes first and the view model second, the reverse of the order
            // in mode 6.
            PinCategoriesBottomSheet(first as Function0<Unit>, second as PinCategoriesFilterViewModel, composer, RecomposeScopeImplKt.a(1))
        }
        else -> {
            // item1 is converted from MapCoordinates with toCoordinates, and the category is taken
            // from the captured POILayer. Both are passed, with the JSON object in item2, to the
            // captured three-argument predicate, and its Boolean becomes the result of invoke.
            val isClickEventForLayer = (first as Function3<Coordinates, POICategory, JSONObject, Boolean>).invoke(
                (item1 as MapCoordinates).toCoordinates(),
                (second as POILayer).category,
                item2 as JSONObject
            )
            isClickEventForLayer
        }
    }
}
