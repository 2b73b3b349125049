/*
 * Bundles four captured values and an integer tag into one Function1 object, so a single class can
 * serve as many unrelated one-argument callbacks. invoke switches on selector, casts p1 and the
 * four slots to the types that branch expects, and runs that branch's body. Because each branch
 * reads the slots by position, the secondary constructors fix the slot order, and sometimes the
 * selector, for particular call sites. A selector paired with slot contents of other types fails
 * with ClassCastException at the first cast. The branches build a recording notification, draw a
 * border line, step animations and scrolls, fill lazy lists and grids, and forward navigation, map
 * and chip callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda2

import android.os.Bundle

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.i
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.b
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.core.app.NotificationCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

import com.braze.managers.q_2
import com.braze.models.h
import com.braze.storage.l_2

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope

import org.json.JSONArray

import pl.solnobex.maps.MapManager

import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.handleMapManager
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.model.unit.Unit as MeasurementUnit
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.formatSpeed
import uk.co.norralio.cyrilor.app.core.feature.notification.provider.RecordActivityProvider
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.record.RecordNotificationImpl
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.pathConditionGridItems
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.GalleryItems
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.GalleryItemsWithActions
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.RatingItems
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.RatingItemsContent
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.RouteCategoryItems
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.RouteCategoryItemsContent
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.RatingOption
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.time.formatter.KotlinTimeFormatter
import uk.co.norralio.time.model.TimeFormat

/**
 * The four slots have no fixed meaning of their own, and each branch of invoke decides what they
 * hold; selector is read on every call and never changes after construction.
 */
class MultiplexedLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    // Chooses which of the bundled lambda bodies runs in invoke.
    @JvmField val selector: Int
) : Function1<Any?, Any?> {

    // The two trailing offsets are accepted but not used.
    constructor(
        start: Float?,
        border: BorderStroke,
        end: Float?,
        extraStart: Float?,
        extraEnd: Float?,
        density: Density
    ) : this(start, border, end, density, 1)

    // The count is accepted but not used.
    constructor(
        sizes: ArrayList<Int>?,
        counter: Ref.IntRef,
        items: List<*>,
        count: Int,
        result: LazyGridMeasureResult
    ) : this(sizes, counter, items, result, 6)

    /**
     * Puts onSelect in third and payload in fourth. Branch 14 and the fallback branch read third
     * as the selection callback and fourth as SelectableChipColors, with selected in second as the
     * current category or rating.
     */
    constructor(
        items: List<*>,
        selected: Any?,
        payload: Any?,
        onSelect: Function1<*, *>,
        selector: Int
    ) : this(items, selected, onSelect, payload, selector)

    /**
     * Fixes selector 13 and stores onDeselect in second and onSelect in third, matching the branch
     * that calls third when a map type is checked and second when it is unchecked.
     */
    constructor(
        item: MapConfigItem,
        onSelect: Function1<*, *>,
        onDeselect: Function0<*>,
        onToggle: Function2<*, *, *>
    ) : this(item, onDeselect, onSelect, onToggle, 13)

    /**
     * Branches 9, 11 and 12 return whatever their delegated call returns, and every other branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Any selector outside 0 to 14 falls into the rating-chip branch at the end rather than
        // failing.
        when (selector) {
            // Expects first to hold a Pair of recording statistics and measurement unit, second
            // the notification implementation, third a callback that receives the finished
            // builder, and fourth the current record status.
            0 -> {
                val builder = p1 as NotificationCompat.Builder
                val pair = first as Pair<*, *>
                val statistics = pair.first as TrackStatistics.Recording
                val unit = pair.second as MeasurementUnit
                val title = StringBuilder()
                val notification = second as RecordNotificationImpl
                val recordingTitle = notification.activityProvider.context
                    .getString(R.string.activities_recorder_notification_recording_title)
                title.append(recordingTitle)
                val provider = notification.activityProvider
                // Only OnPause adds the paused suffix, so the title becomes the recording title,
                // then ": ", then the paused text; every other status leaves the plain recording
                // title.
                val paused = (fourth as RecordActivityProvider.RecordStatus) ==
                    RecordActivityProvider.RecordStatus.OnPause
                val context = provider.context
                var pausedText: String? = null
                if (paused) {
                    pausedText = context.getString(R.string.activities_recorder_notification_paused_status)
                }
                if (pausedText != null) {
                    title.append(": $pausedText")
                }
                builder.setContentTitle(title.toString())
                // elapsedTime is read as a count of seconds, so a value of 125 becomes a
                // 125-second Duration before the Timer format is applied.
                val elapsed = KotlinTimeFormatter.format(
                    statistics.elapsedTime.toDuration(DurationUnit.SECONDS),
                    TimeFormat.Timer
                )
                // The text resource receives three format arguments in a fixed order: distance,
                // elapsed time, then average speed, each rendered in the captured unit.
                val text = context.getString(
                    R.string.activities_recorder_notification_text,
                    formatDistance(context, statistics.elapsedDistance, unit),
                    elapsed,
                    formatSpeed(context, statistics.averageSpeed, unit)
                )
                builder.setContentText(text)
                val appContext = notification.context
                builder.setTicker(appContext.getString(R.string.activities_recorder_notification_ticker))
                // Sets the builder's colour field directly from the app context's notification
                // colour resource.
                builder.mColor = appContext.getColor(R.color.notification)
                builder.g(true)
                (third as (NotificationCompat.Builder) -> Any?).invoke(builder)
            }

            // Draws a straight line along the top edge (y = 0), inset from the left by first and
            // from the right by third, with a null inset counted as 0. For a width of 100 px, a
            // start of 8 and a null end, the line runs from (8, 0) to (100, 0).
            1 -> {
                val scope = p1 as DrawScope
                val width = scope.size.width
                val stroke = second as BorderStroke
                val start = Offset((first as Float?) ?: 0.0f, 0.0f)
                val end = Offset(width - ((third as Float?) ?: 0.0f), 0.0f)
                // The stroke width is a Dp value converted with the captured Density, so a 1.dp
                // border at density 2 draws 2 px wide.
                val strokeWidth = with(fourth as Density) { stroke.width.toPx() }
                scope.drawLine(
                    brush = stroke.brush,
                    start = start,
                    end = end,
                    strokeWidth = strokeWidth
                )
            }

            // Runs on each animation frame: it copies the frame into the Animatable's own state,
            // then clamps the value to the Animatable's bounds.
            2 -> {
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                val animatable = first as Animatable<Any?, AnimationVector>
                scope.updateState(animatable.internalState)
                val clamped = animatable.clampToBounds(scope.value)
                val block = third as ((Animatable<Any?, AnimationVector>) -> Any?)?
                if (clamped != scope.value) {
                    animatable.internalState.value = clamped
                    (second as AnimationState<Any?, AnimationVector>).value = clamped
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }
            }

            // Frame callback for an InfiniteTransition. p1 is the frame time in nanoseconds, and a
            // non-null State in first replaces it as the play time.
            3 -> {
                val frameTimeNanos = p1 as Long
                val override = (first as MutableState<State<Long>?>).value
                val playTimeNanos = override?.value ?: frameTimeNanos
                val transition = second as InfiniteTransition
                val animations = transition._animations
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                // Long.MIN_VALUE marks a transition that has not started. On that first frame, or
                // whenever the coroutine's duration scale differs from the cached one, the start
                // time is reset and every animation is told to restart.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != scope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    animations.forEach { it.startOnTheNextFrame = true }
                    scaleRef.element = scope.coroutineContext.durationScale
                }
                val durationScale = scaleRef.element
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the targets.
                    animations.forEach {
                        it.value = it.animation.targetValue
                        it.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale, so 1,000,000,000 ns at scale 2 plays
                    // as 500,000,000 ns. Each animation's offset is taken on its restart frame, so
                    // its own play time starts from 0.
                    val playTime = ((playTimeNanos - transition.startTimeNanos) / durationScale).toLong()
                    var allFinished = true
                    animations.forEach {
                        if (!it.isFinished) {
                            transition.refreshChildNeeded = false
                            if (it.startOnTheNextFrame) {
                                it.startOnTheNextFrame = false
                                it.playTimeNanosOffset = playTime
                            }
                            val animationPlayTime = playTime - it.playTimeNanosOffset
                            it.value = it.animation.getValueFromNanos(animationPlayTime)
                            it.isFinished = it.animation.isFinishedFromNanos(animationPlayTime)
                        }
                        if (!it.isFinished) {
                            allFinished = false
                        }
                    }
                    // The transition keeps running while any animation is unfinished; an empty
                    // list counts as all finished.
                    transition.isRunning = !allFinished
                }
            }

            // Scrolls by the change since the previous frame and keeps the latest velocity in
            // third. If the scroll consumes 9 of a 10 px delta, the 1 px left over exceeds 0.5 and
            // the animation is cancelled.
            4 -> {
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                val delta = scope.value - lastValue.element
                val consumed = (second as ScrollScope).scrollBy(delta)
                lastValue.element = scope.value
                (third as Ref.FloatRef).element = scope.velocity
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
            }

            // The change since the previous frame is checked with MouseWheelScrollableKt.a before
            // it is dispatched through second's c with the nested scroll scope in third.
            5 -> {
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                val lastValue = first as Ref.FloatRef
                val delta = scope.value - lastValue.element
                if (!MouseWheelScrollableKt.a(delta)) {
                    val consumed = (second as MouseWheelScrollingLogic).c(third as NestedScrollScope, delta)
                    // When the unconsumed remainder fails that same check, the animation is
                    // cancelled and the branch returns before first is advanced or fourth is
                    // consulted.
                    if (!MouseWheelScrollableKt.a(delta - consumed)) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    lastValue.element += delta
                }
                // fourth receives the accumulated value, and a true result ends the animation.
                if ((fourth as i).invoke(lastValue.element) as Boolean) {
                    scope.cancelAnimation()
                }
            }

            // Sums the placeables' sizes along the grid's main axis: heights when the layout is
            // vertical, widths otherwise. Three placeables of height 10, 20 and 30 in a vertical
            // grid give 60.
            6 -> {
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                val count = scope.placeablesCount
                var mainAxisSize = 0
                for (index in 0 until count) {
                    mainAxisSize += if ((fourth as LazyGridMeasureResult).orientation == Orientation.Vertical) {
                        scope.getSize(index).height
                    } else {
                        scope.getSize(index).width
                    }
                }
                (first as ArrayList<Int>?)?.add(mainAxisSize)
                // The counter rises by one per prefetch result but stops once it equals the size
                // of the list in third.
                val counter = second as Ref.IntRef
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
            }

            // Context menu handler: it runs the action in first, then closes the session unless
            // second returns false. A null second always closes it.
            7 -> {
                val session = p1 as TextContextMenuSession
                (first as () -> Any?).invoke()
                val shouldClose = second as b?
                if (shouldClose == null || shouldClose.invoke() as Boolean) {
                    session.close()
                }
                (third as TextFieldSelectionState).A(fourth as TextToolbarState)
            }

            // Adds one lazy list item per gallery entry with no keys. The content type and the
            // item content are both built from the same items list, so their indices line up.
            8 -> {
                val scope = p1 as LazyListScope
                val items = (first as ContentSummarySection).items
                val size = items.size
                val contentType = GalleryItems(items)
                val onClick = third as Function2<*, *, *>
                val onMore = fourth as Function0<*>
                val modifier = second as Modifier
                val content = GalleryItemsWithActions(items, modifier, onClick, onMore)
                (scope as LazyListIntervalContent).items(
                    size,
                    null,
                    contentType,
                    ComposableLambdaImpl(2039820996, true, content)
                )
            }

            // Passes the four slots and p1 on to h.a and returns its result unchanged.
            9 -> {
                return h.a(first as q_2, second as l_2, third as com.braze.analytics.a, fourth as JSONArray, p1)
            }

            // Sets the flag in first before the entry is added to the back stack with the
            // destination and arguments from third and fourth, and no extra entries.
            10 -> {
                val entry = p1 as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                (second as NavControllerImpl).addEntryToBackStack(
                    third as NavDestination,
                    fourth as Bundle?,
                    entry,
                    emptyList()
                )
            }

            // Hands the map contract and three state holders to handleMapManager along with the
            // manager received as p1, and returns its result.
            11 -> {
                val manager = p1 as MapManager
                return handleMapManager(
                    first as MapContract,
                    second as MutableState<*>,
                    third as MutableState<*>,
                    fourth as MutableState<*>,
                    manager
                )
            }

            // Delegates to pathConditionGridItems with the list, the selected category, the state
            // in fourth and the callback in third, and returns its result.
            12 -> {
                val scope = p1 as LazyGridScope
                val category = second as PathConditionCategory
                val state = fourth as MutableState<*>
                return pathConditionGridItems(first as List<*>, category, state, third as Function1<*, *>, scope)
            }

            // Map type items go through the select and deselect callbacks depending on checked.
            // Every other item goes to the toggle callback in fourth along with the checked value.
            13 -> {
                val checked = p1 as Boolean
                val item = first as MapConfigItem
                if (item is MapConfigItem.MapTypeItem) {
                    if (checked) {
                        (third as (MapConfigItem) -> Any?).invoke(item)
                    } else {
                        (second as () -> Any?).invoke()
                    }
                } else {
                    (fourth as (MapConfigItem, Boolean) -> Any?).invoke(item, checked)
                }
            }

            // Adds one route category chip per list entry with no keys, passing the current
            // category and chip colours into each item's content.
            14 -> {
                val scope = p1 as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentType = RouteCategoryItems(list)
                val onSelect = third as Function1<*, *>
                val colors = fourth as SelectableChipColors
                val category = second as RouteCategory?
                val content = RouteCategoryItemsContent(list, category, onSelect, colors)
                (scope as LazyListIntervalContent).items(
                    size,
                    null,
                    contentType,
                    ComposableLambdaImpl(802480018, true, content)
                )
            }

            else -> {
                // Adds one rating chip per list entry in the same shape as the route category
                // branch, with the current rating in second and the arguments given to the content
                // in a different order.
                val scope = p1 as LazyListScope
                val list = first as List<*>
                val size = list.size
                val contentType = RatingItems(list)
                val colors = fourth as SelectableChipColors
                val onSelect = third as Function1<*, *>
                val option = second as RatingOption?
                val content = RatingItemsContent(list, option, colors, onSelect)
                (scope as LazyListIntervalContent).items(
                    size,
                    null,
                    contentType,
                    ComposableLambdaImpl(802480018, true, content)
                )
            }
        }
        // Reached by every branch that does not return earlier; this is Kotlin's Unit, not the
        // measurement unit imported under an alias.
        return Unit
    }
}
