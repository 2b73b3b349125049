/*
 * Bundles up to three untyped values and an integer kind into one zero-argument function, so that
 * many unrelated calls (Braze requests, Compose slot-table and bring-into-view work, WorkManager
 * progress writes, Navigation and screen callbacks) can be passed around as a single () -> Any?.
 * The primary constructor stores the values in target, partition and observing, and the secondary
 * constructors map typed arguments onto those slots and fix the kind. Nothing runs until invoke is
 * called. It switches on kind, casts each slot to the type that branch expects, makes the call and
 * returns its result, Unit or null. The slots carry no type information, so kind and slot contents
 * have to be chosen together; a mismatch only shows up as a cast failure when invoke runs.
 */
package app.delegates

import android.net.Uri

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ContentInViewNodeKt
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.core.os.BundleKt
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptionsBuilderKt
import androidx.navigation.NavUriUtils
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.WorkProgressUpdater

import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.InAppMessageBase

import app.ui.callbacks.SwitchedFunction1

import java.util.UUID

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.material.compose.chart.model.LineStyle
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel
import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailScreensKt
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailStep
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterScreensKt
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model.RegisterStep
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt
import uk.co.norralio.cyrilor.wearcommon.feature.record.RecordActivityStatisticsService

/**
 * The three slots are plain public fields with no validation. Each branch of invoke decides which
 * slot is read as which type, and the same slot can mean different things under different kinds.
 */
@Suppress("kotlin:S107", "LongParameterList")
class TaggedInvoker(
    @JvmField val target: Any?,
    @JvmField val partition: Any?,
    @JvmField val observing: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * The reference argument is not stored. Only the composer, change list and reader reach the
     * slots, under kind 8.
     */
    constructor(
        composer: GapComposer,
        changes: ChangeList,
        reader: SlotReader,
        reference: MovableContentStateReference
    ) : this(composer, changes, reader, 8)

    /**
     * The back stack entry is dropped. Kind 11 then reads only the navigator state from target, so
     * navigator and fragment are stored without being used.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavController.NavControllerNavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment
    ) : this(state, navigator, fragment, 11)

    // Takes the second and third values in reverse order.
    constructor(
        target: Any?,
        observing: Any?,
        partition: Any?,
        kind: Int,
        swapped: Boolean
    ) : this(target, partition, observing, kind)

    /**
     * The id goes into partition and transitionType into target. Branch 20 reads them back in the
     * order id, type, braze.
     */
    constructor(
        id: String,
        transitionType: GeofenceTransitionType,
        braze: Braze
    ) : this(transitionType, id, braze, 20)

    /**
     * Any kind not in 0..21, including a negative one, falls through to the final else branch. A
     * cast that does not fit the stored value throws ClassCastException only at this point, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.kind) {
            // Passes target, partition and observing in slot order, and returns whatever the call
            // returns.
            0 -> CachedConfigurationProvider.c(
                this.target as com.braze.configuration.d,
                this.partition as String,
                this.observing
            )
            // When target holds no anchor, the let block is skipped and the stack is built from
            // the writer's current state as it stands.
            1 -> {
                val gw = this.partition as SlotWriter
                (this.target as GapAnchor?)?.let { anchor ->
                    gw.a(gw.c(anchor) - gw.t)
                }

                // Build the stack trace from the slot writer's parent groups
                val stack = ComposeStackTraceBuilderKt.a(gw, null, gw.t, null)

                // This is null when the built stack is empty or when its last frame carries no
                // third field. Either case leaves the context trace unchanged.
                val lastOffset = stack.lastOrNull()?.c

                val context = this.observing as OperationErrorContext
                // The context trace is fetched with that offset, which may be null.
                val trace = context.c(lastOffset)

                // Carries the offset of the last slot table frame over into the error context trace
                val mappedMissingTrace = if (lastOffset != null && trace.isNotEmpty()) {
                    val head = trace.first()
                    val others = trace.drop(1)
                    val fixedHeadFrame = ComposeStackTraceFrame(head.a, head.b, lastOffset)
                    // The first frame takes the offset and keeps its place. For trace [A, B, C] and
                    // offset 7 the result is [A', B, C], where A' keeps A's first two fields and
                    // takes 7 as its third.
                    listOf(fixedHeadFrame) + others
                } else {
                    // Used when there is no offset to carry over or when the context produced no
                    // frames.
                    trace
                }
                // Slot-writer frames come first and the error-context frames follow them. For a
                // stack of [S1, S2] and a mapped trace [A', B], the result is [S1, S2, A', B].
                ComposeStackTrace(stack + mappedMissingTrace, context.e())
            }
            2 -> {
                com.braze.events.d.a(
                    this.target as com.braze.events.d,
                    this.partition as Class<*>,
                    this.observing
                )
            }
            3 -> {
                val historyLineChartModel1 = this.target as HistoryLineChartModel

                // Builds a single series that pairs the whole entries list with the line style,
                // then one pair per entry that all share the same painter. Three entries give
                // three pairs with one painter object, and the last argument is null.
                OsMaterialChartData(
                    listOf(
                        Pair(historyLineChartModel1.entries, this.partition as LineStyle)
                    ),
                    historyLineChartModel1.entries.map {
                        Pair(it, this.observing as Painter)
                    },
                    null
                )
            }
            4 -> {
                // observing is passed before partition here, so the response object comes second
                // and the string last.
                com.braze.requests.d.a(
                    this.target as com.braze.requests.d,
                    this.observing as com.braze.models.response.c,
                    this.partition as String
                )
            }
            5 -> {
                // Same call shape as kind 4, but observing is cast to an in-app message instead of
                // a response, which selects the other overload.
                com.braze.requests.d.a(
                    this.target as com.braze.requests.d,
                    this.observing as InAppMessageBase,
                    this.partition as String
                )
            }
            6 -> {
                val contentInViewNode = this.target as ContentInViewNode
                val queue = contentInViewNode.t
                // Resume every pending request whose bounds are already visible, newest first
                while (true) {
                    // The queue is read again on every pass because each resumed request shrinks
                    // it.
                    val requests = queue.a
                    val size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Only the newest request, the one at the end, is examined. A request whose
                    // bounds lambda returns null skips the check and is resumed.
                    val bounds = (requests.a[size - 1] as ContentInViewNode.Request).a.invoke() as Rect?
                    if (bounds != null &&
                        !ContentInViewNode.A1(contentInViewNode, bounds, 0L, 0L, 3)
                    ) {
                        // Stopping at the first request that fails the check leaves every older
                        // request behind it queued, even if those would pass.
                        break
                    }
                    // Removes the last element and resumes its continuation with Unit, so the
                    // suspended caller continues with no error.
                    val pending = queue.a
                    (pending.n(pending.c - 1) as ContentInViewNode.Request).b_2.resumeWith(Result.success(Unit))
                }
                // The u flag is cleared only when s yields non-null bounds that pass the same
                // check used for the queued requests.
                if (contentInViewNode.u) {
                    val newBounds = contentInViewNode.s.invoke() as Rect?
                    if (newBounds != null &&
                        ContentInViewNode.A1(contentInViewNode, newBounds, 0L, 0L, 3)
                    ) {
                        contentInViewNode.u = false
                    }
                }
                // This runs on every invoke, after the queue and flag handling, with a zero offset
                // argument.
                @Suppress("INVISIBLE_MEMBER")
                (this.partition as UpdatableAnimationState).e =
                    ContentInViewNode.y1(
                        contentInViewNode,
                        this.observing as BringIntoViewSpec,
                        0L
                    )
                // The branch yields Unit whatever happened to the queue.
                Unit
            }
            7 -> {
                val responderNode = this.target as BringIntoViewResponderNode
                val parentRect = BringIntoViewResponderNode.y1(
                    responderNode,
                    this.partition as NodeCoordinator,
                    this.observing as () -> Rect?
                )
                // Stays null whenever y1 gives no parent rectangle, so the caller receives null
                // and no translation is attempted.
                var result: Rect? = null
                if (parentRect != null) {
                    val node = responderNode.o
                    // The message call happens only when this check on the node's v field holds.
                    // The translation below then runs with the same node.
                    if (IntSize.b(node.v, ContentInViewNodeKt.a)) {
                        InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    result = parentRect.j(node.C1(parentRect, node.z1(), 0L) xor -0x7fffffff80000000L)
                }
                result
            }
            8 -> {
                // The partition and observing slots hold the change list and reader passed to the
                // first secondary constructor.
                val newChanges = this.partition as ChangeList
                val slots = this.observing as SlotReader
                @Suppress("INVISIBLE_MEMBER")
                val g = this.target as GapComposer

                // Swaps in the given change list and reader, restoring the previous state afterwards
                val writer = g.M
                // The previous change list is captured before any swap, so the outermost finally
                // can always put it back.
                val previousChanges = writer.b
                try {
                    writer.b = newChanges
                    val previousReader = g.G
                    @Suppress("INVISIBLE_MEMBER")
                    val previousInApplierOrRecomposer = g.o
                    val previousPending = g.v

                    // The o and v fields are blanked for the duration and restored together with G
                    // by the middle finally.
                    g.o = null
                    g.v = null
                    try {
                        g.G = slots
                        @Suppress("INVISIBLE_MEMBER")
                        val previousIsApplying = writer.e
                        // The three nested try/finally blocks restore state innermost first:
                        // writer.e, then G, o and v, then writer.b. Each is restored even when an
                        // inner step throws.
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            @Suppress("INVISIBLE_MEMBER")
                            writer.e = previousIsApplying
                        }
                    } finally {
                        g.G = previousReader
                        @Suppress("INVISIBLE_MEMBER")
                        g.o = previousInApplierOrRecomposer
                        g.v = previousPending
                    }
                } finally {
                    writer.b = previousChanges
                }
            }
            9 -> {
                (this.target as AwaiterQueue.Awaiter).a()
                val counter = (this.partition as AwaiterQueue).c
                // The expected value is read once from the ref before the loop. A later change to
                // the ref is not seen by a retry.
                val newFlagsValue = (this.observing as Ref.IntRef).element
                var flagsValue: Int
                // Decrements the counter only while bits 27-30 still hold the expected value
                do {
                    // The loop repeats only when another thread changed the counter between get
                    // and compareAndSet. For an expected value of 2 and a counter of (2 shl 27) +
                    // 5, the four bits read 2 and the counter becomes (2 shl 27) + 4. With any
                    // other value in those bits, the same value is written back and the counter is
                    // unchanged.
                    flagsValue = counter.get()
                } while (!counter.compareAndSet(
                        flagsValue,
                        if ((flagsValue ushr 27 and 0xF) == newFlagsValue) flagsValue - 1 else flagsValue
                    )
                )
                Unit
            }
            10 -> {
                val updater = this.target as WorkProgressUpdater
                // The same string form of the id is used both to look up the spec and as the key
                // of the progress row.
                val workSpecId = (this.partition as UUID).toString()
                val data = this.observing as Data
                // The outer try/finally guarantees database.r() runs on every path, while
                // database.v() is reached only when nothing throws.
                val database = updater.a
                database.c()
                try {
                    val workSpec = (database.D() as WorkSpecDao_Impl).j(workSpecId)
                    // A missing spec throws. The catch below logs it and rethrows, so the caller
                    // still receives the exception.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    } else if (workSpec.b_2 == WorkInfo.State.RUNNING) {
                        val p = WorkProgress(data, workSpecId)
                        val workProgressDao = database.C() as WorkProgressDao_Impl
                        val roomDatabase = workProgressDao.a
                        // The inner write has its own try/finally on the progress DAO's database,
                        // so roomDatabase.r() runs even if the insert fails, and roomDatabase.v()
                        // only after it succeeds.
                        roomDatabase.b()
                        roomDatabase.c()
                        try {
                            workProgressDao.b.f(p)
                            roomDatabase.v()
                        } finally {
                            roomDatabase.r()
                        }
                    } else {
                        // Skipping the write is not an error here, so control still reaches
                        // database.v().
                        Logger.c().e(
                            WorkProgressUpdater.c,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a " + "RUNNING state."
                        )
                    }
                    database.v()
                } catch (e: Throwable) {
                    // Any failure, including the missing-spec case, is logged with its cause and
                    // rethrown unchanged.
                    Logger.c().b(WorkProgressUpdater.c, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.r()
                }
                // Success paths return null, both when progress is written and when it is skipped.
                null
            }
            11 -> {
                val controller = this.target as NavController.NavControllerNavigatorState
                // The current value of f is cast to an iterable of entries, and each one is passed
                // to controller.b in iteration order. An empty value does nothing.
                val transitioning = controller.f.value as Iterable<NavBackStackEntry>
                transitioning.forEach { entry ->
                    controller.b(entry)
                }
                Unit
            }
            12 -> {
                val status = this.target as Navigator
                val navController = status.navController
                // For kind 12 the callback sits in partition and the route in observing, the
                // reverse of kind 13.
                val options = NavigatorOptions(this.partition as (Any?) -> Unit)
                val navOptions = NavOptionsBuilderKt.a(SwitchedFunction1(25, options, status))
                val impl = navController.b
                // A null observing slot throws at this point, before the graph check.
                val route = impl.f(this.observing!!)
                // The graph presence check comes before the lookup, so a missing graph reports its
                // own message rather than "cannot be found".
                if (impl.c == null) {
                    throw IllegalArgumentException(
                        "Cannot navigate to $route. Navigation graph has not been set for NavController $impl."
                    )
                }
                val graph = impl.l()
                val match = graph.r(route, true, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches route $route cannot be found in the navigation graph ${impl.c}"
                    )
                val destination = match.a
                // When the destination gives no arguments bundle for the match, a fresh bundle
                // from BundleKt.a() is used.
                val bundle = destination.d(match.b) ?: BundleKt.a()
                val destinationRoute = destination.b.f
                val uriString = if (destinationRoute != null) {
                    "android-app://androidx.navigation/$destinationRoute"
                } else {
                    ""
                }
                val request = NavDeepLinkRequest(NavUriUtils.b(uriString), null, null)
                NavController.e(request, bundle)
                // Navigation uses the matched destination, the bundle prepared above and the
                // options built from the callback.
                impl.n(destination, bundle, navOptions)
                Unit
            }
            13 -> {
                val status = this.target as Navigator
                val navController = status.navController
                // Here observing holds the options callback and partition holds the Uri, the
                // opposite slot roles from kind 12.
                val options = NavigatorOptions(this.observing as (Any?) -> Unit)
                val navOptions = NavOptionsBuilderKt.a(SwitchedFunction1(25, options, status))
                val request = NavDeepLinkRequest(this.partition as Uri, null, null)
                val impl = navController.b
                // The owner is read only to build the error message below.
                val owner = impl.a_2
                if (impl.c == null) {
                    throw IllegalArgumentException(
                        "Cannot navigate to $request. Navigation graph has not been set for NavController $owner."
                    )
                }
                val graph = impl.l()
                // Matching uses the deep link request itself rather than a route string.
                val match = graph.q(request, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches request $request cannot be found in the navigation graph ${impl.c}"
                    )
                val destination = match.a
                val bundle = destination.d(match.b) ?: BundleKt.a()
                NavController.e(request, bundle)
                impl.n(destination, bundle, navOptions)
                Unit
            }
            // The two callbacks are passed in slot order, partition and then observing.
            14 -> ChangeEmailScreensKt.handleChangeEmailStep(
                this.target as ChangeEmailStep,
                this.partition as () -> Unit,
                this.observing as () -> Unit
            )
            15 -> {
                // The pager's current page index selects the list element. An index outside the
                // list throws, following the standard List.get contract.
                val entry = (this.target as SnapshotStateList<Pair<*, *>>).get((this.partition as PagerState).d.a())
                (this.observing as (Any?) -> Any?).invoke(entry.first)
                // The callback receives only the first half of the pair, but the whole pair is
                // returned.
                entry
            }
            16 -> RegisterScreensKt.handleRegisterStep(
                this.target as RegisterStep,
                this.partition as () -> Unit,
                this.observing as () -> Unit
            )
            // The two-argument function's result is discarded, and the branch returns Unit.
            17 -> {
                (this.target as (Any?, Any?) -> Any?)(
                    this.partition as WaypointItem.Key,
                    this.observing as WaypointAction
                )
                Unit
            }
            18 -> {
                FlyThroughScreenKt.flyThroughCallback(
                    this.target as () -> Unit,
                    this.partition as () -> Unit,
                    this.observing as State<*>
                )
            }
            19 -> {
                // target is a mutable reference holding the current activity or null. It is passed
                // along with the service and the new activity in slot order.
                RecordActivityStatisticsService.updateFromActivity(
                    this.target as Ref.ObjectRef<Activity?>,
                    this.partition as RecordActivityStatisticsService,
                    this.observing as Activity
                )
            }
            // This reverses the swap done by the id/type/braze constructor, so the call receives
            // the id first.
            20 -> Braze.e1(
                this.partition as String,
                this.target as GeofenceTransitionType,
                this.observing as Braze
            )
            // The list, the client and the result callback are passed in slot order.
            21 -> Braze.t1(
                this.target as List<*>,
                this.partition as Braze,
                this.observing as IValueCallback<*>
            )
            else -> com.braze.communication.e_2.a(
                this.target as com.braze.requests.util.c,
                this.partition as HashMap<*, *>,
                this.observing as JSONObject
            )
        }
    }
}
