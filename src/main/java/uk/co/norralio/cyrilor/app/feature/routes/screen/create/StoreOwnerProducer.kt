/*
 * Adapts FragmentOwnerProducer2 into a ViewModelStoreOwner producer; this works because Fragment
 * implements ViewModelStoreOwner.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer2) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
