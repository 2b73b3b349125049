/*
 * Forwards a list of strings to DiscoveryViewModel.loadCluster when invoked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

class ClusterClickReference(
    private val receiver: DiscoveryViewModel,
) : (List<String>) -> Unit by receiver::loadCluster
