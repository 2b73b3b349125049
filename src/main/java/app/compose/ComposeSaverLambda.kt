/*
 * Runs one of many unrelated two-argument functions, picked by an integer mode fixed at
 * construction, so one class can serve many callbacks. These include state savers that take a
 * SaverScope and a state, preview runners that take a Composer, serializer lookups over a KClass
 * and a list of type arguments, coroutine context folding, and small map and string helpers. Most
 * modes cast their arguments to the types that mode expects, so wrong argument types throw
 * ClassCastException.
 */
package app.compose

import app.delegates2.ListSupplier
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.collections.CollectionsKt
import kotlin.reflect.KClass
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt
import org.json.JSONObject
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.compose.layers.symbol.SymbolLayerKt
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.map.compose.MapComponentKt
import uk.co.norralio.material.compose.textField.OsTextFieldComponentsKt
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.model.event.OverlayEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.point.PointInfoComponentsKt

// Two-argument lambdas, the one to run chosen by mode.
class ComposeSaverLambda(val mode: Int): (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, mode: Int): this(mode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(mode) {
            0 -> {
                // The cast is to a nullable type, so a null p2 gets past it and reaches the check
                // below.
                val state = p2 as MutableState<*>?
                if (state !is SnapshotMutableState<*>) {
                    // A null state is not a SnapshotMutableState either, so both null and custom
                    // state types throw here.
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The ?.let skips the second call when the first returns null, so mode 0 then
                // returns null; otherwise the saved value goes on with state.a() cast as the
                // mutation policy.
                return TextFieldValue.d.a.invoke(p1 as SaverScope, state.value)?.let { saved ->
                    SnapshotStateKt.f(saved, state.a() as SnapshotMutationPolicy<Any?>)
                }
            }
            // Returns p2 unchanged; p1 is cast only to check that it is a SaverScope.
            1 -> return with(p1 as SaverScope) {
                p2
            }
            2 -> {
                // Modes 2, 26, 27 and 28 all pass the Composer with RecomposeScopeImplKt.a(1) and
                // return Unit.
                PointInfoComponentsKt.PointInfoPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            3 -> {
                val types = p2 as List<*>
                // The !! throws NullPointerException if SerializersKt.f returns null for these
                // type arguments.
                return SerializersKt.a(p1 as KClass<*>, SerializersKt.f(SerializersModuleKt.a, types, true)!!, ListSupplier(4, types))
            }
            4 -> {
                val types = p2 as List<*>
                // Differs from mode 3 only in the ListSupplier mode (5 instead of 4) and in
                // passing a non-null result on to BuiltinSerializersKt.b; a null result stays
                // null.
                return SerializersKt.a(p1 as KClass<*>, SerializersKt.f(SerializersModuleKt.a, types, true)!!, ListSupplier(5, types))
                    ?.let { BuiltinSerializersKt.b(it) }
            }
            // Ignores both arguments.
            5 -> return Unit
            // p1 must be an Int and p2 a LayoutDirection; 0 is always the first argument.
            6 -> return Alignment.Companion.m.a(0, p1 as Int, p2 as LayoutDirection)
            // Modes 7, 9 and 10 each read two values from their list or grid state and pass them
            // to CollectionsKt.L.
            7 -> return with(p1 as SaverScope) {
                (p2 as LazyListState).let { CollectionsKt.L(it.e.a(), it.e.b()) }
            }
            8 -> return GridItemSpan(LazyGridSpanKt.a(1))
            9 -> return with(p1 as SaverScope) {
                (p2 as LazyGridState).let { CollectionsKt.L(it.d.a(), it.d.b()) }
            }
            10 -> return with(p1 as SaverScope) {
                (p2 as LazyStaggeredGridState).let { CollectionsKt.L(it.a.a, it.a.b) }
            }
            // The second value is true only for vertical orientation; horizontal gives false.
            11 -> return  with(p1 as SaverScope) {
                    (p2 as TextFieldScrollerPosition).let { CollectionsKt.L(it.a(), it.f.value == Orientation.Vertical) }
            }
            // The selection is wrapped in a new TextRange, and both values are saved through this
            // SaverScope.
            12 -> return  with(p1 as SaverScope) {
                (p2 as TextFieldValue).let { CollectionsKt.i(SaversKt.a(it.a, SaversKt.a, this), SaversKt.a(TextRange(it.b_2), SaversKt.p, this)) }
                }
            13 -> return (p2 as NavHostController).d()
            // The separator goes in only when the running text is non-empty, so folding "", 1, 2
            // gives "1", then "1, 2".
            14 -> return if ((p1 as String).isEmpty()) p2.toString() else "$p1, $p2"
            15 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Any element with the same key is dropped first, so the new element replaces it.
                val removed = context.minusKey(element.key)
                // Example: context holding only a job, element a new job, removed is empty, so the
                // element alone is returned.
                if (removed === EmptyCoroutineContext) return element
                // An interceptor in the result is moved to the outermost position.
                val interceptor = removed[ContinuationInterceptor]
                // Example: context holding a job and a dispatcher, element a name; rest is the
                // job, giving ((job, name), dispatcher).
                if (interceptor == null) return CombinedContext(removed, element)
                val rest = removed.minusKey(ContinuationInterceptor)
                return if (rest === EmptyCoroutineContext) CombinedContext(element, interceptor)
                else CombinedContext(CombinedContext(rest, element), interceptor)
            }
            // p2 is ignored.
            16 -> return p1 as Boolean
            17 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Same as mode 17.
            18 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Uses equals, so two distinct but equal objects give true.
            19 -> return p1 == p2
            // p2 is ignored; 4 gives 5.
            20 -> return (p1 as Int) + 1
            21 -> return MapState.save(p1 as SaverScope, p2 as MapState)
            22 -> return MapViewportState.save(p1 as SaverScope, p2 as MapViewportState)
            23 -> return SymbolLayerKt.createSymbolFeature(p1 as MapCoordinates, p2 as JSONObject)
            24 -> return SymbolLayerKt.createSymbol(p1 as MapCoordinates, p2 as JSONObject)
            // Modes 21 to 25 pass both arguments straight to map library functions.
            25 -> return MapComponentKt.handleOverlayEvent(p1 as MapManager, p2 as OverlayEvent)
            26 -> {
                OsTextFieldComponentsKt.DefaultTextFieldPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            27 -> {
                OsTextFieldComponentsKt.ErrorTextFieldPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            28 -> {
                OsTextFieldComponentsKt.DisabledTextFieldPreview(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            else -> return with(p1 as SaverScope) {
                (p2 as OsMaterialBottomSheetState).currentValue
            }
        }
    }
}
