/*
 * Turns a fragment producer into a view model store owner producer; each invoke calls the producer
 * again, and the fragment itself serves as the owner.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class MapsFragmentOwner42(
    private val producer: () -> Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
