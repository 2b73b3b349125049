/*
 * Builds the Bundle that SavedStateRegistry asks each provider for, with kind deciding how source
 * is cast and turned into a bundle. A null source in branches 0, 1 and the last throws at its !!
 * dereference. A source of the wrong type throws ClassCastException.
 */
package app.savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleKt
import androidx.savedstate.SavedStateRegistry
import kotlin.collections.MapsKt

/**
 * Saves state for the source picked by [kind]: 0 a SavedStateHandleImpl, 1 a SaveableStateRegistry,
 * 2 a NavHostController, anything else a NavHostFragment.
 */
class SavedStateBundler(val kind: Int, val source: Any?) :
    SavedStateRegistry.SavedStateProvider {
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val handle = source as androidx.lifecycle.internal.SavedStateHandleImpl?
                for ((key, flow) in MapsKt.p(handle!!.d)) {
                    handle.a(
                        (flow as kotlinx.coroutines.flow.MutableStateFlow<*>).value,
                        key as kotlin.String
                    )
                }
                for ((key, provider) in MapsKt.p(handle.b)) {
                    handle.a(
                        (provider as SavedStateRegistry.SavedStateProvider).saveState(),
                        key as kotlin.String
                    )
                }
                val regular = handle.a
                // An empty map gives a bundle built from no pairs.
                val pairs = if (regular.isEmpty()) {
                    emptyArray<kotlin.Pair<kotlin.String, kotlin.Any?>>()
                } else {
                    regular.map { (key, value) -> kotlin.Pair(key as kotlin.String, value) }.toTypedArray()
                }
                return BundleKt.a(*pairs)
            }

            1 -> {
                val registry = source as androidx.compose.runtime.saveable.SaveableStateRegistry?
                val map = registry!!.b()
                val bundle = Bundle()
                for ((key, value) in map) {
                    val list = value as kotlin.collections.List<*>
                    // putParcelableArrayList needs an ArrayList, so any other list is first copied
                    // into a new ArrayList.
                    bundle.putParcelableArrayList(
                        key as kotlin.String,
                        (if (list is kotlin.collections.ArrayList<*>) list else kotlin.collections.ArrayList(
                            list
                        )) as kotlin.collections.ArrayList<Parcelable>,
                    )
                }
                return bundle
            }

            2 -> {
                val controller = source as androidx.navigation.NavHostController
                // A null result from d() is replaced by Bundle.EMPTY.
                return controller.d() ?: Bundle.EMPTY
            }

            else -> {
                val fragment = source as androidx.navigation.fragment.NavHostFragment?
                return if (fragment!!.c != 0) {
                    androidx.core.os.BundleKt.a(
                        "android-support-nav:fragment:graphId" to fragment.c,
                    )
                } else {
                    Bundle.EMPTY
                }
            }
        }
    }
}
