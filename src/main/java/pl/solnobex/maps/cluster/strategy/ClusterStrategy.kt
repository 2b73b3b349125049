package pl.solnobex.maps.cluster.strategy

import pl.solnobex.maps.cluster.model.FeatureProperty

/**
 * Each subtype becomes one layer filter in ClusterFilter.filtersForStrategy, combined with
 * Expression.all. PropertyValue compares one property for equality. HasProperty only tests that a
 * key is present. CountValue and CountRange match only cluster features, which carry point_count,
 * and compare that count as a number. The subtypes do not combine, so one strategy gives exactly
 * one filter. Because that when has no else branch, a new subtype must be handled there before the
 * code compiles. For several layers, create one strategy per layer, for example one CountRange per
 * band of cluster sizes.
 */
sealed class ClusterStrategy {

    /**
     * Allows you to decide which layers will end up showing their markers depending on property value.
     * This is the best choice for scenarios where you need to segregate markers into different layers based on some
     * property value of the marker. You would want to use different marker style for different property values then
     *
     * If you have the following source:
     * {
     *   ...
     *   "geometry": {
     *     "type": "Point",
     *     "coordinates": [
     *       125.6,
     *       10.1
     *     ]
     *   },
     *   "properties": {
     *     "name": "Dinagat Islands",
     *     "id": 1
     *   }
     * }, ...
     *
     * Enable clustering for this strategy:
     * ```
     * ClusterStrategy.PropertyValue(FeatureProperty.NumberProperty("id", 1))
     * ```
     *
     * And results in this clustering filter:
     * mapboxMap.addLayer(
     *   CircleLayer(...)
     *   .withFilter(
     *     Expression.all(Expression.eq(Expression.get("id"), Expression.literal(1)))
     *   )
     * )
     *
     * @param property [FeatureProperty] which specifies property name and value
     */
    data class PropertyValue(
        val property: FeatureProperty
    ) : ClusterStrategy()

    /**
     * Allows you to decide which layers will end up showing their markers depending on presence of a key.
     * This is the best choice for scenarios where you need to segregate markers into different layers
     * based on some key presence. You would want to use different marker style for different keys.
     *
     * If you have the following source:
     * {
     *   ...
     *   "geometry": {
     *     "type": "Point",
     *     "coordinates": [
     *       125.6,
     *       10.1
     *     ]
     *   },
     *   "properties": {
     *     "name": "Dinagat Islands",
     *     "something": true
     *   }
     * }, ...
     *
     * Enable clustering for this strategy:
     * ```
     * ClusterStrategy.HasProperty("something")
     * ```
     *
     * And results in this clustering filter:
     * mapboxMap.addLayer(
     *   CircleLayer(...)
     *   .withFilter(
     *     Expression.all(Expression.has("something"))
     *   )
     * )
     *
     * @param key of a property to check for
     */
    data class HasProperty(
        val key: String
    ) : ClusterStrategy()

    /**
     * Makes it possible to segregate markers based on number of points their cluster has. Having distinct CircleLayers
     * for each number empowers you to style the marker based on that number value.
     *
     * If you have the following source:
     * {
     *   ...
     *   "geometry": {
     *     "type": "Point",
     *     "coordinates": [
     *       ...
     *     ]
     *   },
     *   "properties": {
     *     ...
     *   }
     * }, ...
     *
     * Enable clustering for this strategy:
     * ```
     * ClusterStrategy.CountValue(
     *     value = 3
     * )
     * ```
     *
     * And results in this clustering filter:
     * mapboxMap.addLayer(
     *   CircleLayer(...)
     *   .withFilter(
     *     Expression.all(
     *       Expression.has("point_count"),
     *       Expression.eq(Expression.toNumber(Expression.get("point_count")), Expression.literal(3))
     *     )
     *   )
     * )
     *
     * @param value represents specific point count which will have its own CircleLayer
     */
    data class CountValue(
        val value: Int
    ) : ClusterStrategy()

    /**
     * Makes it possible to segregate markers based on number of points their cluster has.
     * See [ClusterStrategy.CountValue] for more info.
     *
     * @param from specifies starting point for counting created clusters
     * @param to specifies finishing point for counting created clusters
     */
    data class CountRange(
        val from: Int,
        val to: Int
    ) : ClusterStrategy()

    /**
     * Produces an empty all() filter, so the layer shows every feature, clustered or not, with no
     * segregation by property or count.
     */
    object None : ClusterStrategy()
}
