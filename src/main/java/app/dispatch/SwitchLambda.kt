/*
 * Each selector picks one branch. The branch casts the single argument and the receiver captured
 * at construction to the types it expects, then works on them or hands them to the library or app
 * code they belong to. One instance keeps one selector and one receiver, so repeated invokes
 * always run the same branch against the same object. Branches return different things: Unit,
 * Boolean, String, Long, Float, a WebView, or whatever the delegated call yields. Callers
 * therefore get Any? and must know which result their selector produces.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebView

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.`BasicTooltipKt$BasicTooltipBox$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.core.app.NotificationCompat

import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.o
import com.braze.models.IBrazeLocation
import com.braze.storage.u1_2

import kotlin.jvm.internal.ClassReference
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UnicodeFormat
import kotlinx.datetime.format.UnicodeKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer

import uk.co.norralio.material.compose.settings.styling.model.StepSliderItem
import uk.co.norralio.material.compose.webview.`WebViewComponentsKt$WebViewComponent$1$1$1$1`
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.offlinemaps.downloader.custom.tiles.TilesCalculatorImpl
import uk.co.norralio.offlinemaps.model.Source
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow.FollowNotificationImpl
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.map.domain.bounds.BoundsRepositoryExtensions
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.time.model.DateFormat
import app.lambdas.CapturingSwitchLambda

// Runs one of several small one-argument lambdas, chosen by selector, against a captured receiver.
class SwitchLambda(val selector: Int, val receiver: Any?) : (Any?) -> Any? {
    /**
     * Selectors 0 to 28 each have their own branch, and every other value, negative ones included,
     * falls to the final TypefaceRequest branch. The casts are checked only when a branch runs, so
     * pairing a selector with the wrong argument or receiver type throws ClassCastException at
     * that point.
     */
    override fun invoke(_p1: Any?): Any? = when(selector) {
        0 -> run {
            val point = _p1 as TrackPoint
            val writer = receiver as TrackWriter
            // The result is true when the point has an elevation, a time, or both. A point with
            // elevation null and timeInMs 5000 gives true; with both null it gives false.
            point.elevation != null || point.timeInMs != null
        }
        1 -> run {
            val category = _p1 as ActivityType
            // The chosen activity type goes into a Create route key, which is wrapped in a
            // single-route destination and passed to the navigator; the branch then returns Unit.
            val createRouteScreenKey = CreateRouteScreenKey.Create(activityType = category)
            val destination = SingleRouteDestination.Create(createRouteScreenKey)
            val navigator = receiver as Navigator
            navigator.navigate(com.google.firebase.sessions.a(12), destination)
            Unit
        }
        2 -> run {
            val builder = _p1 as NotificationCompat.Builder
            val companion = TrackingAndroidService.Companion
            val impl = receiver as FollowNotificationImpl
            val context = impl.context
            val contentIntent = TrackingAndroidService.Companion.createContentPendingIntent(context, 1, null)
            val stopIntent = companion.createStopPendingIntent(context)
            // The builder is changed in place. Its g field takes the content intent made from the
            // impl's context, and the stop intent made from the same context backs the action
            // added below.
            builder.g = contentIntent
            // The action pairs the stop icon with the localized finish label, so tapping it fires
            // stopIntent.
            builder.addAction(
                R.drawable.ic_activity_stop,
                context.getString(R.string.follow_route_notification_action_finish),
                stopIntent,
            )
            Unit
        }
        3 -> run {
            // Splits a Unicode date pattern into literals, directives and optional [groups].
            val date = _p1 as DateTimeFormatBuilder.WithDate
            val pattern = ((receiver as DateFormat.Custom).pattern)
            val unicodeToFormat = UnicodeKt.a_2
            // chunk is a stack of element lists. The bottom list is the whole pattern, and each
            // unclosed '[' pushes one more list on top. New elements always go to the top list.
            var chunk: MutableList<MutableList<UnicodeFormat>> = mutableListOf(mutableListOf())
            var buffer = ""
            var patternBuffer: Char? = null
            // patternBuffer and patternLen record a pending run of one repeated format character.
            // The run is emitted as a single UnicodeKt.a(char, length) element once a different
            // character arrives or the pattern ends, so three equal format characters in a row
            // give one element with length 3.
            var patternLen = 0
            var patternEscape = false
            for (c in pattern) {
                // A character that repeats the pending run only lengthens it. patternBuffer is
                // null during a quoted section, so quoted text never joins a run.
                if (patternBuffer != null && c == patternBuffer) {
                    patternLen++
                } else {
                    // Inside quotes every character except a quote is taken literally. An empty
                    // quoted section, written as two quotes in a row, yields a single quote
                    // literal, and a quote ends the section.
                    if (patternEscape) {
                        if (c == '\'') {
                            chunk.lastOrNull()?.add(UnicodeFormat.StringLiteral(buffer.ifEmpty { "'" }))
                            buffer = ""
                            patternEscape = false
                        } else {
                            buffer += c
                        }
                    } else {
                        // A pending run is flushed before anything else is handled, so it always
                        // comes ahead of any following literal or bracket in the element order.
                        if (patternLen > 0) {
                            chunk.lastOrNull()?.add(UnicodeKt.a(patternBuffer!!, patternLen))
                            patternBuffer = null
                            patternLen = 0
                        }
                        // Any character not in unicodeToFormat is gathered into the literal
                        // buffer. The quote and bracket branches below are reached only for
                        // characters found in unicodeToFormat.
                        if (c !in unicodeToFormat) {
                            buffer += c
                        } else {
                            // Gathered literal text is emitted before the special character is
                            // processed, which keeps the element order the same as the pattern.
                            if (buffer != "") {
                                chunk.lastOrNull()?.add(UnicodeFormat.StringLiteral(buffer))
                                buffer = ""
                            }
                            // The bracket handling works like this: '[' pushes a fresh list, and
                            // ']' pops the top list and appends it as one OptionalGroup to the
                            // list beneath. For "a[b]", if a and b are run characters, the result
                            // is a run, then a group holding one run.
                            when (c) {
                                '\'' -> {
                                    patternEscape = true
                                    buffer = ""
                                }

                                '[' -> chunk.add(mutableListOf())
                                ']' -> {
                                    val last = chunk.removeLastOrNull() ?: throw IllegalArgumentException("Unmatched closing bracket")
                                    chunk.lastOrNull()?.add(UnicodeFormat.OptionalGroup(UnicodeFormat.Sequence(last)))
                                }

                                else -> {
                                    patternBuffer = c
                                    patternLen = 1
                                }
                            }
                        }
                    }
                }
            }
            // When the pattern ends, a trailing run and leftover literal text are flushed. Text
            // inside an unclosed quote is also kept as a literal.
            if (patternLen > 0) {
                chunk.lastOrNull()?.add(UnicodeKt.a(patternBuffer!!, patternLen))
            }
            if (buffer != "") {
                chunk.lastOrNull()?.add(UnicodeFormat.StringLiteral(buffer))
            }
            // The remaining top list becomes a Sequence applied to date; a stack that does not hold
            // exactly one list throws.
            chunk.singleOrNull()?.let { UnicodeKt.d(date, UnicodeFormat.Sequence(it)) } ?: throw IllegalArgumentException("Unmatched opening bracket")
            Unit
        }
        4 -> run {
            val location = _p1 as IBrazeLocation
            val manager = receiver as BrazeGeofenceManager
            // The location and manager are passed unchanged to the manager class's static h, and
            // its result is returned.
            BrazeGeofenceManager.h(manager, location)
        }
        5 -> run {
            val location = _p1 as IBrazeLocation
            val manager = receiver as o
            // The location and manager are passed unchanged to the static a of o, and its result
            // is returned.
            o.a(manager, location)
        }
        6 -> run {
            val drawScope = _p1 as ContentDrawScope
            (drawScope as LayoutNodeDrawScope).a()
            // The brush call comes after a() on the scope cast to LayoutNodeDrawScope, so the two
            // run in that order on the same scope.
            DrawScope.f0(drawScope, receiver as Brush, 0L, 0L, 0f, null, 62)
            Unit
        }
        7 -> run {
            val index = _p1 as Double
            val model = receiver as HistoryLineChartModel
            // The Double index is truncated toward zero before the lookup. 2.9 reads label 2, and
            // -0.5 reads label 0. Negative or too-large indices give an empty string instead of
            // throwing.
            model.labels.getOrNull(index.toInt()) ?: ""
        }
        8 -> run {
            val item = _p1 as StepSliderItem<Number>
            // Equality goes through equals on the boxed numbers, so values of different numeric
            // types never match. An Int 1 is not equal to a Double 1.0.
            item.value == (receiver as Number)
        }
        9 -> run {
            val legendCountry = _p1 as LegendCountry
            // A legend with no country, or a country with no bounds, counts as a match and gives
            // true. Otherwise the result is whether those bounds contain the captured coordinates.
            legendCountry.country?.bounds?.let {
                BoundsRepositoryExtensions.containsCoordinates(
                    it,
                    receiver as Coordinates,
                )
            } ?: true
        }
        10 -> run {
            val target = _p1 as String
            // The captured u1_2 and the string are handed to its static a, and the result is
            // returned.
            u1_2.a(receiver as u1_2, target)
        }
        11 -> run {
            val c = _p1 as Context
            // apply returns the new WebView itself, so this branch yields a configured view built
            // from the given context. Its client is constructed with the captured Double.
            WebView(c).apply {
                setWebViewClient(
                    `WebViewComponentsKt$WebViewComponent$1$1$1$1`(
                        receiver as Double,
                    ),
                )
                // JavaScript is enabled, and the page is loaded in overview mode. Zoom is
                // supported through built-in controls, but the on-screen zoom buttons stay hidden.
                settings.apply {
                    setLoadWithOverviewMode(true)
                    setBuiltInZoomControls(true)
                    setDisplayZoomControls(false)
                    setJavaScriptEnabled(true)
                    setSupportZoom(true)
                }
            }
        }
        12 -> run {
            val classSerialDescriptorBuilder = _p1 as ClassSerialDescriptorBuilder
            // The "type" element is added before "value", so the descriptor lists its two elements
            // in that order.
            ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "type", StringSerializer.b)
            val serializer = receiver as PolymorphicSerializer<*>
            // The value element is a contextual descriptor with no child descriptors. Its name is
            // built from the text that g() returns for the serializer's class reference.
            ClassSerialDescriptorBuilder.b(
                classSerialDescriptorBuilder,
                "value",
                SerialDescriptorsKt.d(
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as ClassReference).g() + ">",
                    SerialKind.CONTEXTUAL,
                    emptyArray<SerialDescriptor>(),
                ),
            )
            // The serializer's b is copied onto the builder after both elements are added, and the
            // branch then yields Unit.
            classSerialDescriptorBuilder.b = serializer.b
        }
        13 -> run {
            val classSerialDescriptorBuilder = _p1 as ClassSerialDescriptorBuilder
            val annotations = (receiver as ObjectSerializer<*>).b
            // Nothing is added to the builder apart from this copied field.
            classSerialDescriptorBuilder.b = annotations
        }
        14 -> run {
            val index = _p1 as Int
            val descriptor = receiver as SerialDescriptor
            // The text is the g(index) result, then a colon and a space, then a() of the
            // descriptor returned by i(index).
            descriptor.g(index) + ": " + descriptor.i(index).a()
        }
        15 -> run {
            val classSerialDescriptorBuilder = _p1 as ClassSerialDescriptorBuilder
            val serializer = receiver as TripleSerializer<*, *, *>
            // The three calls add first, second and third in that order, each with the descriptor
            // of the matching component serializer.
            ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "first", serializer.a_2.descriptor)
            ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "second", serializer.b.descriptor)
            ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "third", serializer.c.descriptor)
            Unit
        }
        16 -> run {
            // Maps every level of the source's range and adds up the results.
            val source = _p1 as Source
            val caller = receiver as TilesCalculatorImpl
            val maxLevel = source.maxLevel
            val minLevel = source.minLevel
            // IntRange includes both ends, so minLevel 3 and maxLevel 5 map levels 3, 4 and 5.
            // When minLevel is above maxLevel the range is empty and the sum is 0.
            IntRange(minLevel, maxLevel).asSequence().map(
                CapturingSwitchLambda(
                    13,
                    caller,
                    source,
                ),
            ).toList().sumOf {
                // Each mapped value must be a Long; any other type throws ClassCastException
                // before summing.
                it as Long
            }
        }
        17 -> run {
            val scope = _p1 as Placeable.PlacementScope
            val list = receiver as MutableVector<*>
            val array = list.a
            val elementCount = list.c
            // Only indices below list.c are visited, so array slots at or beyond that count are
            // never touched. Each visited entry has d() called on it as a MeasureResult.
            for (i in 0 until elementCount) {
                (array[i] as MeasureResult).d()
            }
        }
        18 -> run {
            val p1 = _p1 as Int
            val function3 = receiver as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
            // function3 is called with the index and with its own d as the second argument.
            function3.c(p1, function3.d)
        }
        19 -> run {
            // Applies a scroll delta through the pending scroll and returns the consumed part.
            val value = _p1 as Float
            val companion = LazyListState.x
            // The incoming value is negated on entry and negated again on return. For example, a
            // value of -10 that is fully consumed returns -10.
            var pixels = -value
            val state = receiver as LazyListState
            var consumedPixels = 0f
            // If pixels is negative while state.e() is false, or positive while state.c() is
            // false, nothing is applied and the result is zero.
            if (!(pixels < 0f && !state.e() || pixels > 0f && !state.c())) {
                // The pending amount in state.h should be within half a pixel when a delta
                // arrives. Anything larger is reported through InlineClassHelperKt.c with the
                // given message.
                if (!(abs(state.h) <= 0.5f)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                // The flag in state.d is set before the delta is added to the pending amount.
                state.d = true
                state.h = state.h + pixels
                if (abs(state.h) > 0.5f) {
                    val pendingScroll = state.h
                    // The pending amount is rounded to whole pixels for the layout attempt. A
                    // leftover of 0.2 plus a delta of 3.7 gives 3.9, which is tried as 4.
                    val roundedPendingScroll = Math.round(pendingScroll)
                    var layoutResult = ((state.f as SnapshotMutableStateImpl<*>).value as LazyListMeasureResult).a(
                        roundedPendingScroll,
                        !state.b,
                    )
                    // A prefetch result, when present, must accept the same rounded shift. If it
                    // refuses, the main result is dropped too, so the two are updated together or
                    // not at all.
                    if (layoutResult != null) {
                        val prefetchLayoutResult = state.c
                        if (prefetchLayoutResult != null) {
                            val prefetched = prefetchLayoutResult.a(
                                roundedPendingScroll,
                                true,
                            )
                            if (prefetched != null) {
                                state.c = prefetched
                            } else {
                                layoutResult = null
                            }
                        }
                    }
                    // On success the shifted result is applied through state.g and the invalidator
                    // on state.v is triggered. Otherwise state.k's l() is called and state.h() is
                    // passed in place of a shifted result.
                    if (layoutResult != null) {
                        state.g(
                            layoutResult,
                            state.b,
                            true,
                        )
                        ObservableScopeInvalidator.b(state.v)
                        // The first argument is computed after the preceding calls: it is the
                        // pending amount before them minus whatever state.h holds afterward.
                        state.i(pendingScroll - state.h, layoutResult)
                    } else {
                        state.k?.l()
                        state.i(pendingScroll - state.h, state.h())
                    }
                }
                // A remainder above half a pixel is removed from pixels and cleared, so it is not
                // reported as consumed. With pixels 10 and a remainder of 3, the branch returns
                // -7. A remainder of half a pixel or less is left in place for the next delta.
                if (!(abs(state.h) <= 0.5f)) {
                    pixels -= state.h
                    state.h = 0f
                }
                consumedPixels = pixels
            }
            -consumedPixels
        }
        20 -> run {
            val lineIndex = _p1 as Int
            val spanLayoutProvider = receiver as LazyGridSpanLayoutProvider
            spanLayoutProvider.c(lineIndex)
        }
        21 -> run {
            // Applies a scroll delta through the pending scroll and returns the consumed part.
            val value = _p1 as Float
            val companion = LazyGridState.w
            var pixels = -value
            val state = receiver as LazyGridState
            var consumedPixels = 0f
            // The gate, pending-amount check and rounding follow the list case, but here state.g
            // holds the pending amount and no flag is set before the delta is added.
            if (!(pixels < 0f && !state.e() || pixels > 0f && !state.c())) {
                if (!(abs(state.g) <= 0.5f)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                state.g = state.g + pixels
                if (abs(state.g) > 0.5f) {
                    val pendingScroll = state.g
                    val roundedPendingScroll = pendingScroll.roundToInt()
                    var layoutResult = ((state.e as SnapshotMutableStateImpl<*>).value as LazyGridMeasureResult).a(
                        roundedPendingScroll,
                        !state.b,
                    )
                    if (layoutResult != null) {
                        val prefetchLayoutResult = state.c
                        if (prefetchLayoutResult != null) {
                            val prefetched = prefetchLayoutResult.a(
                                roundedPendingScroll,
                                true,
                            )
                            // The main and prefetch results stay in step: the prefetch result is
                            // replaced only when it accepts the shift, and a refusal drops the
                            // main result as well.
                            if (prefetched != null) {
                                state.c = prefetched
                            } else {
                                layoutResult = null
                            }
                        }
                    }
                    if (layoutResult != null) {
                        state.g(
                            layoutResult,
                            state.b,
                            true,
                        )
                        // Success triggers the invalidator on state.r. On the fallback path,
                        // state.j's l() is called and state.h() is passed instead.
                        ObservableScopeInvalidator.b(state.r)
                        state.i(pendingScroll - state.g, layoutResult)
                    } else {
                        state.j?.l()
                        state.i(pendingScroll - state.g, state.h())
                    }
                }
                // As in the list case, a remainder above half a pixel is excluded from the
                // consumed amount and cleared, while a smaller one is carried to the next delta.
                if (!(abs(state.g) <= 0.5f)) {
                    pixels -= state.g
                    state.g = 0f
                }
                consumedPixels = pixels
            }
            -consumedPixels
        }
        // The same direction gate and check on the pending amount apply here, with state.i holding
        // the pending amount.
        22 -> run {
            val value = _p1 as Float
            val companion = LazyStaggeredGridState.j
            var pixels = -value
            val state = receiver as LazyStaggeredGridState
            var consumedPixels = 0f
            if (!(pixels < 0f && !state.e() || pixels > 0f && !state.c())) {
                if (!(abs(state.i) <= 0.5f)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                state.i = state.i + pixels
                if (abs(state.i) > 0.5f) {
                    state.i.roundToInt()
                    val stateValue = state.b as SnapshotMutableStateImpl<*>
                    (stateValue.value as LazyStaggeredGridMeasureResult).c.javaClass
                    val pendingScroll = state.i
                    val layoutResult = stateValue.value as LazyStaggeredGridMeasureResult
                    if (state.g) {
                        layoutResult.c.javaClass
                    }
                }
                // A remainder above half a pixel is taken out of pixels and cleared, so the
                // returned amount covers only what was not left pending.
                if (!(abs(state.i) <= 0.5f)) {
                    pixels -= state.i
                    state.i = 0f
                }
                consumedPixels = pixels
            }
            -consumedPixels
        }
        23 -> run {
            val scope = _p1 as DrawScope
            val canvas = scope.E0().a()
            // The size is packed into one Long: the high 32 bits hold the width's float bits and
            // the low 32 bits hold the height's. Both are truncated, so a 100.7 by 50.2 area gives
            // bounds 0, 0, 100, 50.
            val width = Float.fromBits((scope.k() shr 32).toInt()).toInt()
            val height = Float.fromBits((scope.k() and 0xffffffffL).toInt()).toInt()
            val drawable = receiver as Drawable
            // The bounds are set on every call before drawing, so the drawable always fills the
            // current area from its top-left corner.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas.nativeCanvas)
        }
        24 -> run {
            val scope = _p1 as DisposableEffectScope
            val provider = receiver as BasicTextContextMenuProvider
            // The branch returns a new instance of the onDispose class, built with the captured
            // provider.
            `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(provider)
        }
        25 -> run {
            val change = _p1 as PointerInputChange
            val position = change.c
            val selectionObserver = receiver as MouseSelectionObserver
            // change.a() is called only when the observer's a() returns true for the change's
            // position c.
            if (selectionObserver.a(position)) {
                change.a()
            }
        }
        26 -> run {
            // Places the text toolbar around the current selection.
            val textManagerCords = _p1 as LayoutCoordinates
            val manager = receiver as TextFieldSelectionManager
            // An anchor whose p is true is treated as missing, and then the empty Rect.e is used.
            val currentAnchor = manager.d?.takeUnless {
                it.p
            }
            val anchors = if (currentAnchor == null) {
                Rect.e
            } else {
                val offSetMap = manager.b
                // q().b_2 packs two offsets, the start in its high 32 bits and the end in its low
                // 32 bits. Each is mapped through manager.b before the line lookups.
                val lastStartVector = offSetMap.b(
                    (manager.q().b_2 shr 32).toInt(),
                )
                val lastEndVector = manager.b.b(
                    (manager.q().b_2 and 0xffffffffL).toInt(),
                )
                val startCordinates = manager.d?.c()
                // If manager.d has no coordinates, the handle position falls back to 0L, which
                // unpacks to x 0 and y 0.
                val vectorStartCordinates =
                    startCordinates?.L(manager.o(true)) ?: 0L
                val lastEndCordinates = manager.d?.c()
                val vectorLastEndCordinates =
                    lastEndCordinates?.L(manager.o(false)) ?: 0L
                // The line data is found at the mapped start offset and, if a result exists,
                // supplies its b value as top. The point (0, top) is packed as float bits and
                // converted through L, and only the low half, the y value, is kept.
                val lastLineTop = manager.d?.c()?.let { coords ->
                    var top = 0f
                    val result = currentAnchor.d()
                    if (result != null) {
                        val line = result.a.c(lastStartVector)
                        top = line.b
                    }
                    val position = coords.L(
                        (0f.toRawBits().toLong() shl 32)
                            or (top.toRawBits().toLong() and 0xffffffffL),
                    )
                    Float.fromBits(position.toInt())
                } ?: 0f
                // Same steps as the top edge, but using the mapped end offset; the value falls
                // back to 0 when there are no coordinates or no result.
                val lastLineBottom = manager.d?.c()?.let { coords ->
                    var bottom = 0f
                    val result = currentAnchor.d()
                    if (result != null) {
                        val line = result.a.c(lastEndVector)
                        bottom = line.b
                    }
                    val position = coords.L(
                        (0f.toRawBits().toLong() shl 32)
                            or (bottom.toRawBits().toLong() and 0xffffffffL),
                    )
                    Float.fromBits(position.toInt())
                } ?: 0f
                // Left and right are the smaller and larger handle x values, and top is the higher
                // of the two line edges. The bottom adds density times 25 below the lower handle,
                // so at density 2 the rectangle extends 50 pixels past that handle.
                Rect(
                    minOf(
                        a = Float.fromBits((vectorStartCordinates shr 32).toInt()),
                        b = Float.fromBits((vectorLastEndCordinates shr 32).toInt()),
                    ),
                    minOf(lastLineTop, lastLineBottom),
                    maxOf(
                        a = Float.fromBits((vectorStartCordinates shr 32).toInt()),
                        b = Float.fromBits((vectorLastEndCordinates shr 32).toInt()),
                    ),
                    (currentAnchor.a.g.density * 25) + maxOf(
                        a = Float.fromBits((vectorStartCordinates and 0xffffffffL).toInt()),
                        b = Float.fromBits((vectorLastEndCordinates and 0xffffffffL).toInt()),
                    ),
                )
            }
            // Without coordinates from manager.d the branch returns null. Otherwise it returns the
            // toolbar call's result for the anchor rectangle and the two coordinate systems.
            val onCordinates = manager.d?.c()
            if (!(onCordinates == null)) {
                TextContextMenuToolbarHandlerModifierKt.b(
                    anchors,
                    onCordinates,
                    textManagerCords,
                )
            } else {
                null
            }
        }
        27 -> run {
            val scope = _p1 as DisposableEffectScope
            val state = receiver as TooltipState
            // The branch returns a new instance of the onDispose class, built with the captured
            // tooltip state.
            `BasicTooltipKt$BasicTooltipBox$lambda$2$0$$inlined$onDispose$1`(state)
        }
        28 -> run {
            val scope = _p1 as GraphicsLayerScope
            val constraints = TextFieldImplKt.a
            val childAlpha = receiver as Transition.TransitionAnimationState<*>
            // The animation's current value may be any Number type and is converted to Float, so a
            // Double 0.5 becomes 0.5f before it is passed to the scope's b.
            val alpha = (childAlpha.value as Number).toFloat()
            (scope as ReusableGraphicsLayerScope).b(alpha)
            Unit
        }
        else -> run {
            val key = _p1 as TypefaceRequest
            val fontWeight = key.b_2
            val fontStyle = key.c
            val fontSynthesis = key.d
            val resourceLoaderCacheKey = key.e
            // The lookup key copies every field of the request except the first, which is set to
            // null. Two requests that differ only in that first field therefore share one lookup.
            val lookupKey = TypefaceRequest(
                null,
                fontWeight,
                fontStyle,
                fontSynthesis,
                resourceLoaderCacheKey,
            )
            val typefaceholder = receiver as FontFamilyResolverImpl
            // The branch returns the value held by whatever a() gives back for the lookup key.
            val value = typefaceholder.a(lookupKey)
            value.value
        }
    }
}
