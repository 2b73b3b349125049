/*
 * Packs many small single-argument lambdas into one class that picks its behaviour by an integer
 * case index, with the captured values carried in receiver and extra. A caller builds it with a
 * case number and one or two captured objects, then passes it wherever an (Any?) -> Any? is
 * expected: Compose effect scopes, lazy list builders, touch listeners, data store edit blocks and
 * search filter transforms. Each branch casts its argument and both captured values to the types
 * that case expects, so a case index paired with the wrong values throws ClassCastException at
 * invoke time, not at construction. The return type depends on the case: Unit, Boolean, a dispose
 * result or a new SearchFilter.
 */
package uk.co.norralio.material.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import pl.solnobex.maps.compose.pins.model.PointAnnotation
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Bounds
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.material.component.OsRadioGroupScope
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.RouteType
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.offlinemaps.downloader.MapDownloadWorker
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.RadioItem
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.SwitchOption
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlow
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.activities.model.ActivitiesPeriod
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.PeriodItem
import uk.co.norralio.cyrilor.app.feature.analytics.event.sendEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.dropdown.model.DropdownItem
import uk.co.norralio.cyrilor.app.feature.dropdown.screen.DropdownViewModel
import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewServiceImpl
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionsViewState
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorItem
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.onCodeChange
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.applyFocusOrder
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.openTosUrl
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.TosUrl
import uk.co.norralio.cyrilor.app.feature.pins.model.PinCategory
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoriesState
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinCategoryItem
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.model.SortOrder
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsSortItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapManagerDelegate
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.RatingOption
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.ViewState
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
import uk.co.norralio.preferences.datastore.DataStorePreferences

/**
 * Single-argument function whose behaviour is chosen by [caseIndex];
 * [receiver] and [extra] hold the values the chosen behaviour works with.
 */
class SwitchingFunction1(
    val caseIndex: Int,
    val receiver: Any?, val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Only widens the function to Any? so it can be stored in extra; the resulting object behaves
     * the same as one built with the primary constructor.
     */
    constructor(caseIndex: Int, receiver: Any?, function: Function2<*, *, *>) :
        this(caseIndex, receiver, function as Any?)

    /**
     * Fixes the case index at 7, so a flow paired with a function always selects the branch that
     * removes and cancels the job registered for that function.
     */
    constructor(flow: StatefulFlow<*, *>, function: Function2<*, *, *>) :
        this(7, flow, function as Any?)

    /**
     * Generic casts such as MutableState<Boolean> are erased at runtime, so a wrong type argument
     * is not caught here and only fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Collects the receiver flow on the main dispatcher for as long as the surrounding
        // DisposableEffect is active; the branch returns the onDispose result.
        0 -> {
            val dispatcher = Dispatchers.Main
            // A new scope is created on every invocation, so each time the effect is entered its
            // collection can be cancelled independently of the others.
            val scope = CoroutineScope(dispatcher)

            val job = (receiver as Flow<Any?>).onEach(extra as suspend (Any?) -> Unit).launchIn(scope)
            (p1 as DisposableEffectScope).onDispose {
                // The job is cancelled first and then the whole scope, which also stops any other
                // children launched in that scope.
                job.cancel()
                scope.cancel()
            }
        }

        // Mirrors a press into the state: down sets it, up clears it and fires the click callback,
        // cancel clears it without a click, so a gesture taken over by a parent never clicks.
        1 -> {
            (p1 as MotionEvent).let { event ->
                val pressed = receiver as MutableState<Boolean>
                // Other actions, such as ACTION_MOVE, leave the pressed state unchanged.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressed.value = true
                    }

                    MotionEvent.ACTION_UP -> {
                        pressed.value = false
                        (extra as () -> Unit)()
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        pressed.value = false
                    }
                }
                // Returns true for every event; the listener consumes ACTION_DOWN, and that is
                // what keeps the later ACTION_UP and ACTION_CANCEL events coming to it.
                true
            }
        }

        // Registers a KeyboardVisibilityListener, built around the view and the visible state, as
        // a pre-draw listener for as long as the effect stays active.
        2 -> {
            val visible = (extra as MutableState<Boolean>)
            val view = (receiver as View)
            val observer = KeyboardVisibilityListener(view, visible)

            view.viewTreeObserver.addOnPreDrawListener(observer)
            (p1 as DisposableEffectScope).onDispose {
                // The same observer instance must be removed; otherwise the listener would outlive
                // the composition and keep a reference to the view.
                view.viewTreeObserver.removeOnPreDrawListener(observer)
            }
        }

        // Download progress callback for MapDownloadWorker; it returns whether the scope is still
        // active.
        3 -> {
            val statistics = p1 as Statistics
            val scope = receiver as CoroutineScope
            val worker = extra as MapDownloadWorker
            // The progress notification is updated only while the scope is active and no
            // notification job is set.
            if (scope.isActive && worker.notificationJob == null) {
                worker.notificationsManager.completeDownloadProgress(statistics)
            }

            // With progress 100f the notification is shown even while the scope is active; a
            // cancelled scope with no notification job also leads to show(null).
            if (statistics.progress >= 100f || (!scope.isActive && worker.notificationJob == null)) {
                worker.notificationsManager.show(null)
            }

            scope.isActive
        }

        // Passes the toggled value to the callback together with the captured option, so one
        // callback can serve many switches.
        4 -> {
            (p1 as Boolean).let { checked ->
                (extra as (SwitchOption, Boolean) -> Unit)(
                    receiver as SwitchOption,
                    checked
                )
            }
        }

        // Emits one radio row per item. For 3 items, rows 0 and 1 get a divider and row 2 does
        // not; an empty list emits no rows.
        5 -> {
            val list = receiver as ArrayList<RadioItem>
            val radioGroupScope = extra as OsRadioGroupScope
            (p1 as LazyListScope).itemsIndexed(list) { index, item ->
                radioGroupScope.OsRadioGroupItem(
                    item = item,
                    showDivider = index < list.lastIndex,
                )
            }
            Unit
        }

        // keepScreenOn takes the state's value when the effect runs, and is set back to false on
        // dispose whatever the view held before.
        6 -> {
            (receiver as View).let { view ->
                view.keepScreenOn = (extra as State<Boolean>).value
                (p1 as DisposableEffectScope).onDispose {
                    view.keepScreenOn = false
                }
            }
        }

        // Removes the job stored under this function in propagateJobs and cancels it; with no
        // entry for the function, the safe call makes this a no-op, so repeated calls are
        // harmless.
        7 -> {
            (receiver as StatefulFlowImpl<Any?, Any?>).propagateJobs
                .remove(extra as suspend (Any?) -> Unit)?.cancel()
            Unit
        }

        8 -> {
            val activity = p1 as Activity
            // The range is half-open. With start 1000 and end 2000, a date of 1999 matches and
            // 2000 does not; if end is not after start, the range is empty and nothing matches.
            val range = (receiver as Calendar).timeInMillis until (extra as Calendar).timeInMillis
            // A null date makes let return null, and null == true is false, so activities without
            // a date are excluded.
            activity.characteristics.date?.let { date ->
                range.contains(date)
            } == true
        }

        // Maps the picked radio item to its dropdown value. Only ReviewsSortItem and PeriodItem
        // are recognised; any other item gives null, and then neither callback runs.
        9 -> {
            val item = p1 as RadioItem
            val vm = receiver as DropdownViewModel
            val onSelect = extra as (Any) -> Unit
            val value: DropdownItem? = when (item) {
                is ReviewsSortItem -> {
                    when (item) {
                        is ReviewsSortItem.HighestRated -> SortOrder.HighestRated
                        is ReviewsSortItem.LowestRated -> SortOrder.LowestRated
                        is ReviewsSortItem.Newest -> SortOrder.Newest
                        is ReviewsSortItem.Oldest -> SortOrder.Oldest
                    }
                }

                is PeriodItem -> {
                    // The cases cover every subtype shown, so the when needs no else; YearRecap is
                    // built as a fresh instance on each selection.
                    when (item) {
                        is PeriodItem.Today -> ActivitiesPeriod.Today
                        is PeriodItem.Last7Days -> ActivitiesPeriod.Last7Days
                        is PeriodItem.Last4Weeks -> ActivitiesPeriod.Last4Weeks
                        is PeriodItem.Last3Months -> ActivitiesPeriod.Last3Months
                        is PeriodItem.Last6Months -> ActivitiesPeriod.Last6Months
                        is PeriodItem.YearRecap -> ActivitiesPeriod.YearRecap()
                    }
                }

                else -> null
            }

            // The view model is told about the selection before the external callback runs.
            value?.let {
                vm.onSelect(it)
                onSelect.invoke(it)
            }
            Unit
        }

        // Read-modify-write of a JSON-encoded list kept in the data store.
        10 -> {
            val dataStore = p1 as DataStorePreferences
            val key = WhatsNewServiceImpl.WHATS_NEW_KEY
            val impl = this.receiver as WhatsNewServiceImpl
            // A missing value falls back to an empty JSON array, so the first run starts with an
            // empty list. toMutableList gives the callback a list it can mutate.
            val whatsNews = impl.parser.fromJson<Collection<Any?>>(
                dataStore[impl.key] ?: "[]",
                impl.type,
            ).toMutableList()

            // The callback updates the list in place before it is written back
            (extra as (MutableList<Any?>) -> Unit)(whatsNews)
            // The mutated list is serialised with the same type it was read with.
            dataStore.edit(key, impl.parser.toJson(whatsNews, impl.type))
            Unit
        }

        // Finds the last path condition whose location equals the tapped annotation's geometry, so
        // with duplicate locations the later entry wins. No match gives false; otherwise the
        // predicate decides.
        11 -> {
            val pathCondition =
                (this.receiver as PathConditionsViewState).pathConditions.findLast {
                    it.location.toMapCoordinates() == (p1 as PointAnnotation).geometry
                }?.let { it ->
                    (extra as (PathCondition) -> Boolean)(it)
                }
            pathCondition == true
        }

        // Turns a measured pixel height into Dp using the captured density. For example, 300 px at
        // density 2.0 is stored as 150.dp.
        12 -> {
            (p1 as IntSize).height.let { height ->
                (extra as MutableState<Dp>).value =
                    ((this.receiver as Density).run { height.toDp() })
            }
        }

        // Emits one selector row per map config item. No keys are given, so rows are keyed by
        // position.
        13 -> {
            val list = receiver as ArrayList<MapConfigItem>
            val onItemClick = extra as (MapConfigItem) -> Unit
            (p1 as LazyListScope).items(list) { item ->
                MapSelectorItem(
                    item = item,
                    onClick = onItemClick,
                )
            }
            Unit
        }

        // Passes the toggled value to the callback together with the captured map config item.
        14 -> {
            (p1 as Boolean).let { checked ->
                (extra as (MapConfigItem, Boolean) -> Unit)(
                    receiver as MapConfigItem,
                    checked
                )
            }
        }

        // Forwards the typed code, together with the captured callback and focus manager, to
        // onCodeChange.
        15 -> {
            onCodeChange(
                this.receiver as (String) -> Unit,
                extra as FocusManager,
                p1 as String,
            )
        }

        // Applies the focus order between the two captured requesters to the given focus
        // properties.
        16 -> {
            applyFocusOrder(
                receiver as FocusRequester,
                extra as FocusRequester,
                p1 as FocusProperties,
            )
        }

        17 -> {
            openTosUrl(receiver as LoginViewModel, extra as Context, p1 as TosUrl)
        }

        // Builds a TosUrl from the raw string with the captured context, then passes it to the
        // callback.
        18 -> {
            (p1 as String).let {
                (receiver as (TosUrl) -> Unit)(TosUrl.fromString((extra as Context), it))
            }
        }

        // Expects the Categories state; any other PinCategoriesState throws here. The full state
        // is passed to every row.
        19 -> {
            val state = receiver as PinCategoriesState
            val pinCategoryItems = (state as PinCategoriesState.Categories).category.items
            val onCheckedChange = extra as (PinCategory, Boolean) -> Unit

            (p1 as LazyListScope).itemsIndexed(pinCategoryItems) { _, category ->
                PinCategoryItem(
                    category = category,
                    state = state,
                    onCheckedChange = onCheckedChange,
                )
            }
            Unit
        }

        20 -> {
            (p1 as Boolean).let { checked ->
                (extra as (PinCategory, Boolean) -> Unit)(receiver as PinCategory, checked)
            }
        }

        // Writes two marketing flags as separate edits, inspiration first. The casts smart-cast
        // receiver and extra, which is why the second edit can use them without casting again.
        21 -> {
            val dataStore = p1 as DataStorePreferences
            dataStore.edit(
                (receiver as MarketingDataStoreProviderImpl).inspirationKey,
                (extra as MarketingPreferences).inspiration,
            )
            dataStore.edit(
                receiver.detailsOffersKey, extra.detailsOffers,
            )
            Unit
        }

        // Only the entry's key goes to the callback; its value is ignored.
        22 -> {
            (p1 as Boolean).let { checked ->
                (receiver as Map.Entry<*, *>).key.let { item ->
                    (extra as (Any?, Boolean) -> Unit)(item, checked)
                }
            }
        }

        // Animates the camera to the given bounds, starting from the controller's current camera
        // state.
        23 -> {
            (p1 as Bounds).let { bounds ->
                (receiver as MapManagerDelegate).let {
                    it.mapManager.forceAnimateCameraPositionTo(
                        bounds,
                        (extra as MapBoxMapManager).controller.getState().current,
                    )
                }
            }
            Unit
        }

        // Toggles one difficulty in a copy of the set and returns a new filter, leaving the
        // original filter's set unchanged. For example, {Easy} toggled with Easy becomes {}.
        24 -> {
            (p1 as SearchFilter).let { filter ->
                filter.difficulties.toMutableSet().let {
                    val difficulty = extra as Difficulty
                    if (it.contains(difficulty)) {
                        it.remove(difficulty)
                    } else {
                        it.add(difficulty)
                    }
                    filter.copy(difficulties = it)
                }
            }
        }

        // The selected rating is read from the view model's state, not from the incoming filter.
        25 -> {
            (p1 as SearchFilter).run {
                val selected = (receiver as FindRoutesFilterViewModel).let {
                    it.state.value
                }.selectedRating
                copy(
                    rating = (extra as RatingOption).let {
                        // Tapping the rating that is already selected clears it to null; any other
                        // option sets its rating.
                        if (selected == it) null else it.rating
                    },
                )
            }
        }

        // Toggles a route type in a copy of the list. remove drops only the first occurrence if
        // the type appears more than once.
        26 -> {
            (p1 as SearchFilter).let { filter ->
                filter.routeTypes.toMutableList().let { types ->
                    val routeType = extra as RouteType
                    if (types.contains(routeType)) {
                        types.remove(routeType)
                    } else {
                        types.add(routeType)
                    }
                    filter.copy(routeTypes = types)
                }
            }
        }

        // The checked value is ignored, and the cast only checks its type; the callback always
        // gets the route type, whether the box was checked or unchecked.
        27 -> {
            p1 as Boolean
            (receiver as (RouteType?) -> Unit)(extra as RouteType)
        }

        // Runs after a save, with the server id of the saved route.
        28 -> {
            val longId = p1 as Long
            (receiver as SaveRouteViewModel).let { vm ->
                vm.routeToSave?.let { route ->
                    vm.pushToEventBus(route).let { eventRoute ->
                        route.allTrackCoordinates.getOrNull(0).let { startCoordinates ->
                            vm.analytics.sendEvent(
                                OsEvent.CreateRouteCompleted(
                                    with(eventRoute) {
                                        // serverId comes from the id passed in, not from the event
                                        // route.
                                        Parameter.Route(
                                            name = name,
                                            serverId = longId,
                                            description = description,
                                            startCoordinates = startCoordinates,
                                            distance = distance,
                                            difficulty = difficulty,
                                            visibility = visibility,
                                            activityType = activityType,
                                            featured = featured,
                                            en3dAvailable = en3dAvailable,
                                            arAvailable = arAvailable,
                                        )
                                    },
                                ),
                            )
                        }
                    }

                    (extra as ViewState).run {
                        // When a download was requested, the route is downloaded with its id
                        // replaced by the server id; otherwise the download service is reset.
                        if (downloadRoute) {
                            vm.downloadRouteService.download(
                                route.copy(id = longId),
                            )
                        } else {
                            vm.downloadRouteService.reset()
                        }
                    }
                }

                // Navigation runs even when routeToSave is null. The route counts as new when no
                // saved route was passed in the arguments.
                val isNewRoute = vm.args.savedRoute == null
                vm.onNavigate(Navigation.RouteDetails(longId, isNewRoute))
            }
            Unit
        }

        else -> {
            // Every index not listed above, including negative ones and any above 28, ends up
            // here.
            SpeedDataStoreProviderImpl.saveSpeed(
                receiver as SpeedDataStoreProviderImpl,
                extra as Speed,
                p1 as DataStorePreferences,
            )
        }
    }
}
