package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.BuildersKt

@Suppress("ktlint:standard:function-naming")
internal class ShareViewClickAction(
    val receiver: DiscoveryViewModel,
) : () -> Unit {
    /**
     * A new ShareViewClickedBlock is built on every click, so no block carries over between
     * clicks.
     */
    override fun invoke() {
        // Runs the share work on the view model's scope and dispatcher.
        val scope = receiver.viewModelScope
        val block = ShareViewClickedBlock(receiver, null)
        BuildersKt.d(scope, receiver.dispatcher, null, block, 2)
    }
}
