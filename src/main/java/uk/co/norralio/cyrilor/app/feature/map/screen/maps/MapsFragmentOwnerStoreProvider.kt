/*
 * Exposes the Fragment from MapsFragmentOwnerProvider as a ViewModelStoreOwner, asking the
 * provider again on each call.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.ViewModelStoreOwner

internal class MapsFragmentOwnerStoreProvider(provider: MapsFragmentOwnerProvider) : () -> ViewModelStoreOwner {
    internal val provider = provider

    override operator fun invoke(): ViewModelStoreOwner = provider()
}
