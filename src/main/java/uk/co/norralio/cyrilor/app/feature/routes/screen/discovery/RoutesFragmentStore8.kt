/*
 * Gives the lazy owner's ViewModelStore; the owner is resolved only when invoke first runs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RoutesFragmentStore8(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
