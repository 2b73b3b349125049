/*
 * Adapts FragmentOwnerProducer3 into a ViewModelStoreOwner producer, returning the wrapped
 * fragment as the store owner.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer2(private val ownerProducer: FragmentOwnerProducer3) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
