/*
 * Builds the cluster definitions for grouped map points. For each CircleCluster size it pairs a
 * filled circle style with a counter text style, and both share the same count-range strategy.
 * getGroupCluster needs a Context because the colours, text sizes and padding are read from
 * resources each time it is called. The result holds six clusters with distinct ids, with the
 * circle placed before the counter for each size.
 */
package uk.co.norralio.cyrilor.home.discovery.config

import android.content.Context
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import pl.solnobex.maps.cluster.model.Cluster
import pl.solnobex.maps.cluster.strategy.ClusterStrategy
import pl.solnobex.maps.cluster.style.ClusterStyle
import pl.solnobex.maps.cluster.style.TextStyle
import pl.solnobex.maps.font.Font
import uk.co.norralio.cyrilor.R

object GroupClusterConfig {

    /**
     * Each size appears twice with the same strategy. A group of 12 points, for example, falls in
     * MEDIUM's 10–49 range, so it matches both the radius-25 circle and the counter with the
     * medium text size. The counter keys are literal strings kept apart from the CircleCluster
     * keys.
     */
    fun getGroupCluster(context: Context): List<Cluster> = listOf(
        Cluster(
            strategy = CircleCluster.SMALL.toStrategy(),
            style = context.getCircleStyle(CircleCluster.SMALL),
            id = SMALL_CIRCLE
        ),
        Cluster(
            strategy = CircleCluster.SMALL.toStrategy(),
            style = context.getCounterCluster(
                key = "group-cluster-small-counter",
                textSize = R.dimen.group_cluster_small_text_size
            ),
            id = SMALL_COUNTER
        ),
        Cluster(
            strategy = CircleCluster.MEDIUM.toStrategy(),
            style = context.getCircleStyle(CircleCluster.MEDIUM),
            id = MEDIUM_CIRCLE
        ),
        Cluster(
            strategy = CircleCluster.MEDIUM.toStrategy(),
            style = context.getCounterCluster(
                key = "group-cluster-medium-counter",
                textSize = R.dimen.group_cluster_medium_text_size
            ),
            id = MEDIUM_COUNTER
        ),
        Cluster(
            strategy = CircleCluster.LARGE.toStrategy(),
            style = context.getCircleStyle(CircleCluster.LARGE),
            id = LARGE_CIRCLE
        ),
        Cluster(
            strategy = CircleCluster.LARGE.toStrategy(),
            style = context.getCounterCluster(
                key = "group-cluster-large-counter",
                textSize = R.dimen.group_cluster_large_text_size
            ),
            id = LARGE_COUNTER
        ),
    )

    /**
     * The style is named by the enum key and filled with OsBerry, with allowOverlap and
     * ignorePlacement both set to true.
     */
    private fun Context.getCircleStyle(circleCluster: CircleCluster): ClusterStyle.CircleClusterStyle =
        ClusterStyle.CircleClusterStyle(
            name = circleCluster.key,
            color = ContextCompat.getColor(this, R.color.OsBerry),
            radius = circleCluster.radius,
            allowOverlap = true,
            ignorePlacement = true
        )

    /**
     * The two unnamed true flags are passed by position, so their meaning depends on the
     * CounterClusterStyle parameter order rather than on a name.
     */
    private fun Context.getCounterCluster(key: String, @DimenRes textSize: Int) =
        ClusterStyle.CounterClusterStyle(
            styleName = key, true, true, textStyle = getTextStyle(textSize)
        )

    /**
     * getDimension returns pixels as a float, so the font size and the bottom padding follow the
     * screen density.
     */
    private fun Context.getTextStyle(@DimenRes textSize: Int): TextStyle = TextStyle(
        textColor = ContextCompat.getColor(this, R.color.OsWhite),
        textFont = Font.OsFont.GillSansSemiBold(),
        fontSize = resources.getDimension(textSize),
        paddingBottom = resources.getDimension(R.dimen.group_cluster_text_padding)
    )

    /**
     * The enum's from and to become the count range's minCount and maxCount unchanged.
     */
    private fun CircleCluster.toStrategy(): ClusterStrategy = ClusterStrategy.CountRange(
        minCount = from, maxCount = to
    )

    /**
     * Each counter id repeats its circle's digit (2/22, 3/33, 4/44). All six differ from one
     * another and from SingleClusterConfig's 100–104.
     */
    private const val SMALL_CIRCLE: Long = 2
    private const val SMALL_COUNTER: Long = 22
    private const val MEDIUM_CIRCLE: Long = 3
    private const val MEDIUM_COUNTER: Long = 33
    private const val LARGE_CIRCLE: Long = 4
    private const val LARGE_COUNTER: Long = 44
}
