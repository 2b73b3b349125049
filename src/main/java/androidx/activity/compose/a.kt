/*
 * Runs one of six unrelated callbacks over five captured values, with the integer a choosing the
 * branch of invoke and how b to f are cast. Each branch casts p1 and the captured values to the
 * types it needs, so a value of the wrong type for the chosen branch throws ClassCastException
 * when invoked. The two secondary constructors store their arguments in a shuffled order into b to
 * f, and invoke undoes the shuffle.
 */
package androidx.activity.compose

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.F_2
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.Q
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import app.callback.CallbackAdapter
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.round
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.map.compose.bindMapManager
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.speedSettingsItems

/**
 * Callback whose [a] picks the work done with the captured values [b] to [f]: 0 registers an activity
 * result launcher, 1 draws the text cursor, 2 fills a text input request, 3 hands a back stack entry and
 * the entries up to it to the nav controller, 4 binds a map manager, anything else builds the speed
 * settings list.
 */
class a(val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val a: Int) : Function1<Any?, Any?> {
    /**
     * Stores retryCount in f and authenticated in e; branch 4 passes f before e, so bindMapManager
     * receives retryCount then authenticated, the same order as these parameters.
     */
    constructor(invalidator: MapViewModel, initialState: MapState, stateManager: MapContract, retryCount: MutableState<Boolean>, authenticated: MutableState<Boolean>) : this(invalidator, initialState, stateManager, authenticated, retryCount, 4)

    /**
     * Stores queryState in d and lambda in e; the last branch passes e before d, so
     * speedSettingsItems gets lambda then queryState, as listed here.
     */
    constructor(initialReplicas: List<*>, stateManager: Function0<*>, lambda: Function1<*, *>, queryState: String, control: Function2<*, *, *>) : this(initialReplicas, stateManager, queryState, lambda, control, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                p1 as DisposableEffectScope
                val callback = CallbackAdapter(13, f as MutableState<*>)
                val contract = e as ActivityResultContract<Any?, Any?>
                val launcher = (c as ActivityResultRegistry).e(d as String, contract, callback)
                val holder = b as ActivityResultLauncherHolder<Any?>
                // The launcher goes into the holder before the dispose handle is created, and that
                // handle is built from the same holder.
                holder.a = launcher
                return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }

            1 -> {
                val scope = p1 as ContentDrawScope as LayoutNodeDrawScope
                scope.a()
                val alpha = ((b as CursorAnimationState).c as SnapshotMutableFloatStateImpl).i()
                // A zero alpha skips all drawing, but the branch still returns Unit.
                if (alpha != 0.0f) {
                    val selection = (d as TextFieldValue).b_2
                    // Takes the upper 32 bits of the packed selection value and passes them
                    // through the OffsetMapping c before the layout is queried.
                    val offset = (c as OffsetMapping).b((selection shr 32).toInt())
                    val layoutResult = (e as LegacyTextFieldState).d()
                    // Without a layout result the cursor falls back to an all-zero rectangle at
                    // the origin.
                    val cursorRect = if (layoutResult != null) layoutResult.a.c(offset) else Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    // Thickness is floored to whole pixels and never drops below 1; for example,
                    // 2.7 becomes 2 and 0.4 becomes 1.
                    val thickness = floor(scope.A0(TextFieldCursor_androidKt.a)).coerceAtLeast(1.0f)
                    val halfThickness = thickness / 2
                    // The x centre is the left edge plus half the thickness, capped at the float
                    // in the upper 32 bits of scope.a.k() minus half, and never below half. For
                    // example, thickness 2 at left 0 gives min(1, bound - 1), raised to at least
                    // 1.
                    val clampedX = min(cursorRect.a_2 + halfThickness, Float.fromBits((scope.a.k() shr 32).toInt()) - halfThickness).coerceAtLeast(halfThickness)
                    // Odd widths are centred on a half pixel, even widths on a whole pixel
                    val x = if (thickness.toInt() % 2 == 1) floor(clampedX) + 0.5f else round(clampedX)
                    // Both endpoints put x's raw bits in the upper 32 bits and cursorRect.b or
                    // cursorRect.d in the lower 32. The 0xffffffff mask stops the sign extension
                    // of a negative value from overwriting x.
                    val top = (x.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val bottom = (x.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.P(scope, f as SolidColor, top, bottom, thickness, alpha, 432)
                }
                return Unit
            }

            2 -> {
                val request = p1 as LegacyTextInputMethodRequest
                // If the adapter's node is null, request fields e, f and g become null, while h,
                // i, c and d are still filled.
                val node = (c as AndroidLegacyPlatformTextInputServiceAdapter).a
                request.h = b as TextFieldValue
                request.i = d as ImeOptions
                request.c = e as Q
                request.d = f as F_2
                request.e = node?.p
                request.f = node?.q
                request.g = node?.let { CompositionLocalConsumerModifierNodeKt.a(it, CompositionLocalsKt.u) as ViewConfiguration }
                return Unit
            }

            3 -> {
                val entry = p1 as NavBackStackEntry
                (b as Ref.BooleanRef).element = true
                val entries = c as ArrayList<NavBackStackEntry>
                // IntRef d marks where the next slice starts. With d at 0 and the entry at index
                // 2, entries 0 to 2 are passed and d becomes 3. subList is a view of entries and
                // throws if d is already past index + 1.
                val index = entries.indexOf(entry)
                val passedEntries: List<NavBackStackEntry> = if (index != -1) {
                    val position = d as Ref.IntRef
                    val end = index + 1
                    val slice = entries.subList(position.element, end)
                    position.element = end
                    slice
                } else {
                    // An entry missing from the list passes an empty list and leaves d unchanged.
                    emptyList()
                }
                (e as NavControllerImpl).a(entry.b, f as Bundle?, entry, passedEntries)
                return Unit
            }

            4 -> {
                val manager = p1 as MapManager
                return bindMapManager(
                    b as MapViewModel,
                    c as MapState,
                    d as MapContract,
                    f as MutableState<Boolean>,
                    e as MutableState<Boolean>,
                    manager
                )
            }

            else -> {
                val scope = p1 as LazyListScope
                return speedSettingsItems(
                    b as List<*>,
                    c as Function0<*>,
                    e as Function1<*, *>,
                    d as String,
                    f as Function2<*, *, *>,
                    scope
                )
            }
        }
    }
}
