/*
 * Returns false for any two floats, whatever their values.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

internal object OnReadyFloatComparison : (Float, Float) -> Boolean {
    override fun invoke(value1: Float, value2: Float): Boolean = false
}
