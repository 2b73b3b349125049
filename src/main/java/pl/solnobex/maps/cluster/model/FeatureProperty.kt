package pl.solnobex.maps.cluster.model

/**
 * A feature property (key and value) that a cluster strategy compares against.
 */
sealed class FeatureProperty {
    abstract val key: String

    data class BooleanProperty(override val key: String, val value: Boolean) : FeatureProperty()
    data class NumberProperty(override val key: String, val value: Number) : FeatureProperty()
    data class StringProperty(override val key: String, val value: String) : FeatureProperty()
}
