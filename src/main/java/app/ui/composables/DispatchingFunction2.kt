/*
 * Packs many small two-argument callbacks into one class: the selector picks a branch, the
 * captured target is cast to what that branch expects, and the two invoke arguments are cast
 * likewise or ignored. Many branches call a composable with the target and the Composer passed
 * first, ignoring the second argument; others compute alignment offsets, read labels between
 * composer calls, record a pointer position, or run the coroutine-context check that SafeCollector
 * applies. Selectors 0 to 19 have their own branches, and every other value reaches
 * ActivityTypeChip.
 */
package app.ui.composables

import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.collections.MapsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OptionRow
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffects
import uk.co.norralio.cyrilor.app.core.util.compose.ObserveState
import uk.co.norralio.cyrilor.app.feature.analytics.event.EventScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackEventScreen
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.GridReferenceStatistic
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.LatLongStatistic
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.RateAppDialog
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.DifficultyLabel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ActivityTypeChip

class DispatchingFunction2(
    val selector: Int,
    val target: Any?
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(target: Any?, ignored: Int, selector: Int) : this(selector, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val arg1 = p1
        val arg2 = p2
        return when (selector) {
            // This branch, 1, 14 to 19 and the else branch call a composable with the target, the
            // Composer from p1 and updateChangedFlags of a constant, leaving p2 unused.
            0 -> GridReferenceStatistic(
                target as CompassStatistics.GridReference,
                arg1 as Composer,
                updateChangedFlags(1)
            )
            1 -> LatLongStatistic(target as CompassStatistics.LatLong, arg1 as Composer, updateChangedFlags(1))
            2 -> {
                (target as InfiniteTransition).a(arg1 as Composer, updateChangedFlags(1))
                Unit
            }
            // Aligns a zero-size item in the p1 space by the vertical bias; with bias 0 and space
            // 100 the offset is 50, and with bias 1 it is 100.
            3 -> (target as BiasAlignment.Vertical).align(0, arg1 as Int)
            // The same computation on the IntSize height, wrapped as an IntOffset whose x is fixed
            // at 0.
            4 -> IntOffset(0, (target as BiasAlignment.Vertical).align(0, (arg1 as IntSize).height))
            // IntSize.Zero is the content size, so the result is where a zero-size point lands in
            // the p1 space under the p2 layout direction.
            5 -> (target as Alignment).align(IntSize.Zero, arg1 as IntSize, arg2 as LayoutDirection)
            6 -> (target as ((LazyGridItemSpanScope) -> GridItemSpan)).invoke(arg1 as LazyGridItemSpanScope)
            7 -> {
                val composer = arg1 as GapComposer
                // Branches 7 to 9 each read one string between c0 with a fixed integer key,
                // different in each branch, and r(false) on the GapComposer.
                composer.c0(666084174)
                val label = (target as TextContextMenuItem).b
                composer.r(false)
                label
            }
            8 -> {
                val composer = arg1 as GapComposer
                composer.c0(950061013)
                val label: CharSequence? = (target as TextClassification).label
                // Calling toString on a null label yields the text null instead of throwing.
                val text = label.toString()
                composer.r(false)
                text
            }
            9 -> {
                val composer = arg1 as GapComposer
                composer.c0(-1376593684)
                val title = (target as RemoteAction).getTitle().toString()
                composer.r(false)
                title
            }
            10 -> {
                arg1 as PointerInputChange
                arg2 as Offset
                // The callback returns Unit, so copying the offset's a value into the shared
                // LongRef is how it hands a result back.
                arg1.a()
                val ref = target as Ref.LongRef
                ref.element = arg2.a
                Unit
            }
            11 -> {
                // Both RectF values become Compose Rects, in the same order, before going to the
                // strategy's a, whose result is returned.
                val node1 = (arg1 as RectF).toComposeRect()
                val node2 = (arg2 as RectF).toComposeRect()
                (target as TextInclusionStrategy).a(node1, node2)
            }
            12 -> {
                // Counts matching context elements; a foreign element yields Int.MIN_VALUE.
                val count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val collector = target as SafeCollector<*>
                val key = element.key
                val storedElement = collector.k.get(key)
                // The emitting job may be a ScopeCoroutine nested inside the collecting job, so
                // the loop walks up parents instead of requiring identity.
                if (key === Job.Key) {
                    val job = storedElement as Job?
                    var candidate = element as Job?
                    while (true) {
                        if (candidate == null) {
                            candidate = null
                            break
                        }
                        if (candidate === job) {
                            break
                        }
                        if (candidate is ScopeCoroutine<*>) {
                            candidate = (JobSupport.b.get(candidate as JobSupport) as ChildHandle?)?.parent
                        } else {
                            break
                        }
                    }
                    // A chain that stops anywhere other than the stored job throws, including a
                    // non-scope emitter when the stored job is null; a null emitter with a null
                    // stored job passes.
                    if (candidate !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $candidate, expected child of $job.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job key adds one only when the collector holds a job, so a count of 2
                    // stays 2 when both are null.
                    if (job != null) count + 1 else count
                } else {
                    // With any other key, a count of 2 becomes 3 when the element is identical to
                    // the stored one.
                    if (element !== storedElement) Int.MIN_VALUE else count + 1
                }
            }
            13 -> {
                val key = arg1 as BottomSheetValue
                val map = target as Map<BottomSheetValue, Float>
                // The result of MapsKt.d is cast to Float, so any other type fails here with
                // ClassCastException.
                MapsKt.d(key, map) as Float
            }
            14 -> OptionRow(target as Option, arg1 as Composer, updateChangedFlags(1))
            // Branches 15 and 17 pass updateChangedFlags(7), while the other composable branches
            // pass 1.
            15 -> ObserveState(target as State<*>, arg1 as Composer, updateChangedFlags(7))
            16 -> MainActivityEffects(target as MainActivityViewModel, arg1 as Composer, updateChangedFlags(1))
            17 -> TrackEventScreen(target as EventScreen, arg1 as Composer, updateChangedFlags(7))
            18 -> RateAppDialog(target as RateAppViewModel, arg1 as Composer, updateChangedFlags(1))
            19 -> DifficultyLabel(target as Difficulty, arg1 as Composer, updateChangedFlags(1))
            else -> ActivityTypeChip(target as ActivityType, arg1 as Composer, updateChangedFlags(1))
        }
    }
}
