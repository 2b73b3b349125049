/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner, trying in order a producer's
 * extras, then the owner's default extras if it has a default factory, else CreationExtras.Empty.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LazyOwnerCreationExtras(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): Any {
        // owner.value is read only when the producer yields no extras.
        return extrasProducer?.let { it() }
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
