/*
 * Implements one single-argument function object whose behaviour is picked by an integer kind
 * fixed at construction. It holds two values, captured and secondary, and each branch casts them
 * to the types it expects. invoke casts its input in the same way, combines it with those values
 * and returns either Unit or a computed result, such as a label string, a tile list, a preview
 * view, a back stack entry or a disposable-effect result. The branches cover navigation option
 * setup, nav graph registration, listener registration tied to disposable effects, chart labels
 * and taps, offline tile enumeration, web view loading, edit command formatting and forwarding to
 * callbacks. Each kind must be paired with values of matching types, because a mismatch only
 * surfaces as a ClassCastException when invoke runs.
 */
package app.ui.callbacks

import app.ui.actions.ActionLambda
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.a
import androidx.navigation.compose.ComposeNavigator
import app.ui.callbacks2.ResultConsumer
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.dispatch2.DispatchRunnable
import java.util.Locale
import kotlinx.coroutines.android.HandlerContext
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.offlinemaps.downloader.custom.tiles.TilesCalculatorImpl
import uk.co.norralio.offlinemaps.model.Source
import uk.co.norralio.offlinemaps.model.Tile
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotosGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteInterceptor
import uk.co.norralio.cyrilor.app.core.screen.component.pip.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttribution
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.route.repository.database.dao.DaoDispatchFunction
import pl.solnobex.maps.compose.component.ComposeActionDispatcher

// One Function1 shared by many callbacks; [kind] selects which body runs on the captured values.
class SwitchedFunction1(
    val kind: Int,
    val captured: Any?,
    val secondary: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind to 27 for the onboarding branch. The arguments come in the opposite order to the
     * primary constructor: the navigator goes to secondary and the view model goes to captured.
     */
    constructor(secondary: Navigator, captured: OnboardingViewModel) : this(27, captured, secondary)

    /**
     * All casts below are unchecked at construction and checked only here. Any kind outside 0..28
     * falls through to the final else branch, which expects a GraphicsLayerScope input.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val activityType = input as ActivityType
            // poll removes the oldest pending key, so each queued key is consumed at most once and
            // then gets the chosen activity type. With an empty queue and activity type X, the key
            // becomes Create().copy(activityType = X).
            val key = (captured as CreateRouteInterceptor).pendingKeys
                .poll()
                ?.copy(activityType = activityType)
                ?: CreateRouteScreenKey.Create().copy(activityType = activityType)

            val destination = SingleRouteDestination.Create(key = key)

            (secondary as Navigator).navigate(com.google.firebase.sessions.a(12), destination)
            Unit
        }

        1 -> {
            // A non-null code is passed to the captured one-argument callback, and a null code
            // runs the secondary no-argument callback instead, so exactly one of the two runs per
            // call.
            val code = input as String?
            if (code != null) {
                (captured as (Any?) -> Any?).invoke(code)
            } else {
                (secondary as () -> Any?).invoke()
            }
            Unit
        }

        // Passes the Parcelable held in secondary to the captured callback, whatever the boolean
        // input is.
        2 -> {
            input as Boolean
            (captured as (Any?) -> Any?).invoke(secondary as Parcelable)
            Unit
        }

        3 -> {
            val offset = input as Int
            // Start and end are both the offset, so only "url_tag" annotations whose range covers
            // that single character match. For example, offset 12 matches an annotation spanning
            // 10 to 20. Only the first match reaches the callback, and an offset outside every
            // tagged span does nothing.
            val stringAnnotation = (captured as AnnotatedString)
                .getStringAnnotations("url_tag", offset, offset)
                .firstOrNull()
            if (stringAnnotation != null) {
                (secondary as (Any?) -> Any?).invoke(stringAnnotation.item)
            }
            Unit
        }

        4 -> {
            val disposableEffectScope = input as DisposableEffectScope
            val pipInformation = secondary as MutableState<*>
            // The same listener instance is passed to both the add and remove calls. A new
            // instance in onDispose would not match the registered one, and the listener would
            // stay attached to the activity.
            val pipModeEvent = ResultConsumer(0, pipInformation)
            val activity = captured as ComponentActivity
            activity.addOnPictureInPictureModeChangedListener(pipModeEvent)
            // Removing the listener on dispose ties its lifetime to the composition that ran this
            // effect.
            disposableEffectScope.onDispose {
                activity.removeOnPictureInPictureModeChangedListener(pipModeEvent)
            }
        }

        5 -> {
            val disposableEffectScope = input as DisposableEffectScope
            val pipInformation = secondary as MutableState<*>
            val context = captured as Context
            // The activity is resolved again from the same context when disposing, rather than
            // being kept from registration. The onLeavePip instance is shared so that removal
            // matches the add.
            val onLeavePip = DispatchRunnable(1, context, pipInformation)
            findComponentActivity(context)
                .addOnUserLeaveHintListener(onLeavePip)
            disposableEffectScope.onDispose {
                findComponentActivity(context).removeOnUserLeaveHintListener(onLeavePip)
            }
        }

        6 -> {
            // Passes the item held in secondary to the captured callback; the input is only
            // type-checked by the cast.
            input as ActivityHistoryItemDetails
            (captured as (Any?) -> Any?).invoke(secondary as ActivityHistoryItemDetails)
            Unit
        }

        7 -> {
            val elevation = input as Double
            // Returns text only when the value is zero or equals the state's current double, and
            // an empty string otherwise, so only those values get a label. Locale.UK with "%.0f"
            // rounds to a whole number with digits that do not depend on the device locale. For
            // example, 152.6 becomes "153" plus a space and the model's unit string.
            if (elevation == 0.0 || elevation == (secondary as MutableDoubleState).doubleValue) {
                String.format(Locale.UK, "%.0f", elevation) + " " +
                    (captured as HistoryLineChartModel).unit.unitAsString
            } else ""
        }

        8 -> {
            // Finds the first waypoint pair whose first element equals the tapped entry and passes
            // its second element on. When no pair matches, the callback receives null rather than
            // being skipped.
            val entry = input as Entry
            (secondary as (Any?) -> Any?).invoke(
                (captured as ElevationChartModel)
                    .waypointEntries
                    .find { it.first == entry }
                    ?.second
            )
            Unit
        }

        9 -> {
            val context = input as Context

            // Returns a preview view sized to fill its parent on a black background. PERFORMANCE
            // implementation mode is chosen, and FILL_CENTER scales the feed to cover the view,
            // cropping any overflow.
            PreviewView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.BLACK)
                implementationMode = PreviewView.ImplementationMode.PERFORMANCE
                scaleType = PreviewView.ScaleType.FILL_CENTER
                // The controller is assigned before binding, so the view is attached to the same
                // controller that the lifecycle owner then drives.
                controller = captured as LifecycleCameraController
                // Bind the camera controller to the lifecycle owner
                (controller as LifecycleCameraController).bindToLifecycle(secondary as LifecycleOwner)
            }
        }

        10 -> {
            val lazyListScope = input as LazyListScope
            val attributions = captured as List<MapAttribution>
            val context = secondary as Context
            // Emits one Text item per attribution in list order, with each text resolved through
            // the secondary context; the index parameter plays no part.
            lazyListScope.itemsIndexed(attributions) { _, attribution ->
                Text(text = attribution.getAttribution(context = context))
            }
            Unit
        }

        11 -> {
            val webView = input as WebView
            // The page loads only when the web view's current url differs from the captured one,
            // so repeated invocations do not restart the same page.
            val url = webView.url
            val pageUrl = captured as String
            if (url != pageUrl) {
                webView.loadUrl(pageUrl)
            }

            (secondary as Double?)?.let { positionY ->
                webView.evaluateJavascript("updateVisibility($positionY)", null)
            }
            Unit
        }

        12 -> {
            val throwable = input as Throwable
            (captured as HandlerContext).handler.removeCallbacks(secondary as DispatchRunnable)
            Unit
        }

        13 -> {
            val zoomLevel = input as Int
            val calculator = captured as TilesCalculatorImpl
            val source = secondary as Source
            // Every tile between the two corners of the source bounds at this zoom level
            buildList {
                // The larger latitude and longitude give one corner tile, and the smaller pair
                // gives the other, at the requested zoom level.
                val upperBounds = source.bounds
                val maxTile = calculator.latLonToTile(
                    upperBounds.lat1.coerceAtLeast(upperBounds.lat2),
                    upperBounds.lon1.coerceAtLeast(upperBounds.lon2),
                    zoomLevel
                )
                val lowerBounds = source.bounds
                val minTile = calculator.latLonToTile(
                    lowerBounds.lat1.coerceAtMost(lowerBounds.lat2),
                    lowerBounds.lon1.coerceAtMost(lowerBounds.lon2),
                    zoomLevel
                )
                // Tile numbering may run opposite to latitude or longitude, so the x and y ranges
                // are rebuilt with minOf and maxOf on each axis. Corners converting to (10,5) and
                // (12,3) give x from 10 to 12 and y from 3 to 5, which is nine tiles.
                val minX = minOf(maxTile.first, minTile.first)
                val maxX = maxOf(maxTile.first, minTile.first)
                val minY = minOf(maxTile.second, minTile.second)
                val maxY = maxOf(maxTile.second, minTile.second)
                // Both ranges are inclusive, so bounds lying inside one tile still yield exactly
                // one tile.
                for (x in minX..maxX) {
                    for (y in minY..maxY) {
                        // The {x}, {y} and {z} placeholders become decimal numbers, so
                        // ".../{z}/{x}/{y}.png" at zoom 14, x 8000 and y 5400 becomes
                        // ".../14/8000/5400.png". A template without a placeholder keeps that part
                        // unchanged.
                        val url = source.urlTemplate
                            .replace("{x}", x.toString())
                            .replace("{y}", y.toString())
                            .replace("{z}", zoomLevel.toString())
                        add(Tile(x, y, zoomLevel, source.id, url))
                    }
                }
            }
        }

        14 -> {
            val command = input as EditCommand
            // The " > " prefix marks the command that is the same instance (===) as the captured
            // one. Other commands get three spaces, so the lines stay aligned. Commit and
            // composing commands log only the text length and cursor position, never the text.
            // Unknown subclasses show their simple class name, or a fixed label when they are
            // anonymous.
            StringBuilder().append(if ((captured as EditCommand?) === command) " > " else "   ").append(
                when (command) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }
            ).toString()
        }

        15 -> {
            val disposableEffectScope = input as DisposableEffectScope
            val visibleEntries = captured as State<List<NavBackStackEntry>>
            val composeNavigator = secondary as ComposeNavigator
            // visibleEntries is read when disposal happens, not when the effect starts. Each entry
            // visible at that moment is reported to the navigator as having finished its
            // transition.
            disposableEffectScope.onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        16 -> {
            // Gives the controller the lifecycle owner when the effect starts; the dispose block
            // registers no cleanup.
            val disposableEffectScope = input as DisposableEffectScope
            (captured as NavHostController).setLifecycleOwner(
                secondary as LifecycleOwner
            )
            disposableEffectScope.onDispose { }
        }

        17 -> {
            val navOptionsBuilder = input as NavOptionsBuilder

            // Zero means no animation resource, so enter and exit happen without animation.
            navOptionsBuilder.anim {
                enter = 0
                exit = 0
            }

            val destination = captured as NavDestination
            if (destination is NavGraph) {
                val navController = secondary as NavController
                // hierarchy yields the target graph and each of its parents. When none of them is
                // the current destination's parent, the user is switching to another graph. In
                // that case the back stack pops to the start destination, and its state is saved
                // so it can be restored. Within the current graph, the back stack is left alone.
                if (destination.hierarchy.none { it == navController.currentDestination?.parent }) {
                    navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
            }
            Unit
        }

        18 -> {
            val navBackStackEntry = input as NavBackStackEntry
            // An entry without a destination, or a null result from the navigator's c call, yields
            // null. When c returns the same destination, the original entry comes back unchanged;
            // otherwise a new entry is built from the returned destination and arguments.
            navBackStackEntry.destination?.let { backStackDestination ->
                val navOptions = secondary as NavOptions?
                val navigator = captured as androidx.navigation.Navigator<NavDestination>
                navigator.c(backStackDestination,
                    navBackStackEntry.arguments,
                    navOptions)?.let { navDestination ->
                    if (navDestination == backStackDestination) navBackStackEntry else
                        navigator.b().a(navDestination, navDestination.d(
                                navBackStackEntry.arguments))
                }
            }
        }

        19 -> {
            // Forwards the captured string, the secondary value and the input user to the static F
            // helper and returns its result.
            val canNotifyGoalRevenue = secondary as Int?
            val braze = input as BrazeUser

            UserJavascriptInterfaceBase.F(
                captured as String, canNotifyGoalRevenue, braze
            )
        }

        20 -> {
            // Same as the previous branch, but with a string array and the v helper.
            val canNotifyGoalRevenue = secondary as Array<String>
            val braze = input as BrazeUser

            UserJavascriptInterfaceBase.v(
                captured as String, canNotifyGoalRevenue, braze
            )
        }

        21 -> {
            // Passes the step data, the untyped secondary value and the user to the step's static
            // a helper and returns its result.
            val braze = input as BrazeUser

            SetCustomUserAttributeStep.a(
                captured as StepData, secondary, braze
            )
        }

        22 -> {
            val iInAppMessage = input as IInAppMessage

            BrazeInAppMessageManager.s(
                captured as BrazeInAppMessageManager, secondary as String?, iInAppMessage
            )
        }

        23 -> {
            // Passes the review held in secondary, not the input review, to the captured callback.
            val review = input as Review

            (captured as (Any?) -> Any?).invoke(secondary as Review)
            Unit
        }

        24 -> {
            // The callback may be null, in which case nothing is invoked. Otherwise it receives
            // the route held in secondary and the boolean input.
            val showRatingsPrompt = input as Boolean
            (captured as ((ReviewedRoute, Boolean) -> Unit)?)?.invoke(
                secondary as ReviewedRoute, showRatingsPrompt
            )
            Unit
        }

        25 -> {
            val navOptionsBuilder = input as NavOptionsBuilder
            val screenTransitionType = captured as NavigatorOptions

            // Copies the single-top and restore-state flags and the four animation resources
            // straight from the options.
            navOptionsBuilder.launchSingleTop = screenTransitionType.launchSingleTop
            navOptionsBuilder.restoreState = screenTransitionType.restoreState

            val animationType = screenTransitionType.animationType

            navOptionsBuilder.anim {
                enter = animationType.enterAnim
                exit = animationType.exitAnim
                popEnter = animationType.popEnterAnim
                popExit = animationType.popExitAnim
            }

            (screenTransitionType.popUpToId
                ?: if (screenTransitionType.popUpToStartDestination)
                    (secondary as Navigator).navController.graph.findStartDestination().id else
                    null
            )?.let { graphDestination ->
                navOptionsBuilder.popUpTo(graphDestination) {
                    saveState = screenTransitionType.saveState
                    inclusive = screenTransitionType.inclusive
                }
            }

            // extraOptions runs last, so it can override any setting made above.
            screenTransitionType.extraOptions?.invoke(navOptionsBuilder)
            Unit
        }

        26 -> {
            // Every top-level graph is registered on the builder through a, using the graph class,
            // a start destination, an empty map and an object that fills in the graph's contents.
            val navController = captured as NavHostController

            (input as NavGraphBuilder).apply {
                a(
                    Graph.Home::class,
                    HomeDestination.Home(null),
                    emptyMap(),
                    HomeGraphBuilder(navController)
                )

                a(
                    Graph.Maps::class,
                    MapsDestination.Maps(),
                    emptyMap(),
                    com.google.firebase.sessions.a(26)
                )

                a(
                    Graph.Route.Routes::class,
                    RoutesDestination.Routes(),
                    emptyMap(),
                    DaoDispatchFunction(3)
                )

                a(
                    Graph.Saved::class,
                    SavedDestination.Saved(),
                    emptyMap(),
                    DaoDispatchFunction(5)
                )

                a(
                    Graph.Profile::class,
                    UserProfileDestination.Profile,
                    emptyMap(),
                    androidx.lifecycle.a(7, navController)
                )

                // The lazy navigator is read here, only when this branch runs; its first read
                // triggers initialisation. The Profile graph and the graphs registered before it
                // do not need it.
                val navigator = (secondary as Lazy<Navigator>).value
                a(
                    Graph.Route.SingleRoute::class,
                    SingleRouteDestination.Details(),
                    emptyMap(),
                    SingleRouteGraphBuilder(navController, navigator)
                )

                a(
                    Graph.Activity.SingleActivity::class,
                    SingleActivityDestination.Overview(1L, ActivityOverviewLaunchMode.MyActivities),
                    emptyMap(),
                    SingleActivityGraphBuilder(navController)
                )

                a(
                    Graph.Photos::class,
                    PhotoDestination.Photos(1L),
                    emptyMap(),
                    PhotosGraphBuilder(navController)
                )

                a(
                    Graph.Report::class,
                    ReportDestination.Report(ReportTarget.Route(-1L)),
                    emptyMap(),
                    ComposeActionDispatcher(13)
                )

                a(
                    Graph.Offline::class,
                    OfflineDestination.DownloadMap(NavigationContext.Maps),
                    emptyMap(),
                    ComposeActionDispatcher(3)
                )

                a(
                    Graph.Tracking::class,
                    TrackingDestination.Tracking(-1L),
                    emptyMap(),
                    ActionLambda(0)
                )

                a(
                    Graph.Settings::class,
                    SettingsDestination.Settings,
                    emptyMap(),
                    SettingsGraphBuilder(navController)
                )

                a(
                    Graph.Support::class,
                    SupportDestination.Support,
                    emptyMap(),
                    DaoDispatchFunction(7)
                )

                a(
                    Graph.Tips::class,
                    TipsDestination.List,
                    emptyMap(),
                    DaoDispatchFunction(9)
                )
            }
            Unit
        }

        27 -> {
            // Navigates first to the login screen with the email prefilled, and then queues a
            // success toast with the password-reset string on the view model.
            val email = input as String
            val login = OnboardingDestination.Login(email)
            (secondary as Navigator).navigate(
                ComposeActionDispatcher(7), login
            )

            val viewModel = captured as OnboardingViewModel

            val toast = Toast().apply {
                message = R.string.login_password_reset
                type = ToastType.Success()
            }
            viewModel.toasts.add(toast)
            Unit
        }

        28 -> {
            // The callback gets the current value of the secondary state, not the gesture offset.
            val gestureType = input as Offset
            val offSet1 = secondary as MutableState<*>
            val transformMapToolbar = captured as (Any?) -> Any?
            transformMapToolbar(offSet1.value)
            Unit
        }

        else -> {
            (input as GraphicsLayerScope).apply {
                // Both axes scale with the captured animation value, and alpha follows the
                // secondary one. The origin (0.5, 1) is the bottom centre, so a value of 0.8 draws
                // the content at 80 percent size anchored to its bottom edge.
                scaleX = (captured as Transition<*>.TransitionAnimationState<Float, *>).value
                scaleY = captured.value
                alpha = (secondary as Transition<*>.TransitionAnimationState<Float, *>).value
                transformOrigin = TransformOrigin(0.5f, 1f)
            }
            Unit
        }
    }
}
