/*
 * Turns a ClusterStrategy into a Mapbox filter expression. It joins the strategy's conditions with
 * Expression.all, so a layer shows only the features that meet every one of them. The
 * cluster-count cases first require the count property to be present, then compare its value as a
 * number.
 */
package pl.solnobex.maps.cluster.strategy

import com.mapbox.mapboxsdk.style.expressions.Expression
import pl.solnobex.maps.cluster.model.FeatureProperty

internal object ClusterFilter {

    @Suppress("KotlinConstantConditions")
    fun filtersForStrategy(strategy: ClusterStrategy): Expression = when (strategy) {
        is ClusterStrategy.PropertyValue -> Expression.all(findAndEqual(strategy.property))
        is ClusterStrategy.HasProperty -> Expression.all(Expression.has(strategy.key))
        is ClusterStrategy.CountValue -> Expression.all(
            Expression.has(POINT_COUNT),
            Expression.eq(getPointCount(), strategy.value)
        )
        is ClusterStrategy.CountRange -> {
            // Built once and used for both bounds, which are inclusive: from = 2 and to = 5 admits
            // clusters of 2 through 5 points.
            val pointCount = getPointCount()
            Expression.all(
                Expression.has(POINT_COUNT),
                Expression.gte(pointCount, strategy.from),
                Expression.lte(pointCount, strategy.to)
            )
        }
        // An all() with no conditions matches every feature, so no features are filtered out.
        ClusterStrategy.None -> Expression.all()
    }

    /**
     * Compares the feature's value under the property key with the given value, whichever of the
     * three value types it holds.
     */
    private fun findAndEqual(property: FeatureProperty): Expression {
        return when (property) {
            is FeatureProperty.BooleanProperty -> Expression.eq(Expression.get(property.key), property.value)
            is FeatureProperty.NumberProperty -> Expression.eq(Expression.get(property.key), property.value)
            is FeatureProperty.StringProperty -> Expression.eq(Expression.get(property.key), property.value)
        }
    }

    /**
     * Converts the property value to a number so that the eq, gte and lte comparisons are numeric.
     */
    private fun getPointCount(): Expression =
        Expression.toNumber(Expression.get(POINT_COUNT))
}
