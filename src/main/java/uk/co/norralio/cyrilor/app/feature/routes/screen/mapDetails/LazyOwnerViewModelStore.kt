/*
 * Returns the ViewModelStore of the lazy owner, cast to ViewModelStoreOwner; the cast throws for a
 * value of any other type.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyOwnerViewModelStore(private val owner: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
