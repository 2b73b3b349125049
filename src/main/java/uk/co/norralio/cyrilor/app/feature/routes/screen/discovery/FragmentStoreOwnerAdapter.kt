/*
 * Adapts a fragment producer to a store owner producer, and the producer runs on each invocation.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStoreOwnerAdapter(private val fragmentProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProducer()
}
