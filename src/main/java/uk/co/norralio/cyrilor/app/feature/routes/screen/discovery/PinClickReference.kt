/*
 * Forwards a pin's string to DiscoveryViewModel.onPinClick when invoked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

class PinClickReference(
    private val receiver: DiscoveryViewModel,
) : (String) -> Unit by receiver::onPinClick
