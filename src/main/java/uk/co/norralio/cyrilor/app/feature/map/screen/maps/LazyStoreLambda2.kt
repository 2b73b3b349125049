/*
 * Returns the ViewModelStore of a lazily supplied owner, so view models are scoped to whichever
 * owner that Lazy produces.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyStoreLambda2(private val lazy: Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The first call initialises the Lazy; later calls reuse the same owner and therefore the
        // same store.
        return lazy.value.viewModelStore
    }
}
