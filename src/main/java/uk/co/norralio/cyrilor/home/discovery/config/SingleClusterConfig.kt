/*
 * Defines one marker cluster per route Difficulty. A feature is matched when its "difficulty"
 * string property equals that difficulty's key, and it is drawn with a drawable icon specific to
 * that difficulty. Unlike the group clusters, the list is built once when the object initialises
 * and needs no Context, because icons are referenced only by resource id.
 */
package uk.co.norralio.cyrilor.home.discovery.config

import androidx.annotation.DrawableRes
import pl.solnobex.maps.cluster.model.Cluster
import pl.solnobex.maps.cluster.model.FeatureProperty
import pl.solnobex.maps.cluster.strategy.ClusterStrategy
import pl.solnobex.maps.cluster.style.ClusterIcon
import pl.solnobex.maps.cluster.style.ClusterStyle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.route.model.route.characteristics.Difficulty

object SingleClusterConfig {

    /**
     * There are five entries, one for each Difficulty constant used here. A feature whose
     * difficulty value equals none of these keys matches no single cluster in this list.
     */
    val singleClusters: List<Cluster> = listOf(
        Cluster(
            strategy = Difficulty.EASY.toStrategy(),
            style = getMarkerCluster(key = Difficulty.EASY.key, icon = R.drawable.ic_cluster_easy),
            id = EASY
        ),
        Cluster(
            strategy = Difficulty.DIFFICULT.toStrategy(),
            style = getMarkerCluster(
                key = Difficulty.DIFFICULT.key,
                icon = R.drawable.ic_cluster_difficult
            ),
            id = DIFFICULT
        ),
        Cluster(
            strategy = Difficulty.MODERATE.toStrategy(),
            style = getMarkerCluster(
                key = Difficulty.MODERATE.key,
                icon = R.drawable.ic_cluster_moderate
            ),
            id = MODERATE
        ),
        Cluster(
            strategy = Difficulty.SEVERE.toStrategy(),
            style = getMarkerCluster(key = Difficulty.SEVERE.key, icon = R.drawable.ic_cluster_severe),
            id = SEVERE
        ),
        Cluster(
            strategy = Difficulty.UNKNOWN.toStrategy(),
            style = getMarkerCluster(
                key = Difficulty.UNKNOWN.key,
                icon = R.drawable.ic_cluster_unknown
            ),
            id = UNKNOWN
        )
    )

    /**
     * For example, EASY becomes a rule requiring the property "difficulty" to equal
     * Difficulty.EASY.key, and that same key also names the style.
     */
    private fun Difficulty.toStrategy(): ClusterStrategy = ClusterStrategy.PropertyValue(
        FeatureProperty.StringProperty(key = ROUTE_DIFFICULTY_KEY, value = key)
    )

    private const val ROUTE_DIFFICULTY_KEY = "difficulty"

    /**
     * The ids do not follow list order: SEVERE is 104 though listed fourth, and UNKNOWN is 103
     * though listed last.
     */
    private const val EASY: Long = 100
    private const val DIFFICULT: Long = 101
    private const val MODERATE: Long = 102
    private const val UNKNOWN: Long = 103
    private const val SEVERE: Long = 104

    /**
     * Callers pass icon and key by name, while the two trailing true flags are positional and
     * depend on the MarkerClusterStyle constructor order.
     */
    private fun getMarkerCluster(
        @DrawableRes icon: Int,
        key: String
    ): ClusterStyle.MarkerClusterStyle = ClusterStyle.MarkerClusterStyle(
        markerIcon = ClusterIcon.DrawableClusterIcon(icon),
        styleName = key,
        true,
        true
    )
}
