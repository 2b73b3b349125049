/*
 * Adapts a RoutesFragmentOwner6 into a ViewModelStoreOwner producer by casting the fragment it
 * returns on each call.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.ViewModelStoreOwner

class RoutesFragmentOwner7(
    ownerProducer: RoutesFragmentOwner6,
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
