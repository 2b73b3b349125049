package uk.co.norralio.cyrilor.app.feature.map.config.discovery

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.solnobex.maps.cluster.strategy.ClusterStrategy

/**
 * How the discovery map groups route markers into clusters: one layer per band of cluster sizes.
 */
class ClusterConfiguration @Inject constructor(@ApplicationContext context: Context) {

    val config: List<ClusterStrategy> = listOf(
        ClusterStrategy.CountRange(from = 2, to = 10),
        ClusterStrategy.CountRange(from = 10, to = 100),
        ClusterStrategy.CountRange(from = 100, to = Int.MAX_VALUE),
    )
}
