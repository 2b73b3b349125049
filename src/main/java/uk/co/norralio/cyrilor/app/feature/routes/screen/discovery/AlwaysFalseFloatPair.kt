/*
 * A two-float predicate that rejects every pair, whatever the values.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

object AlwaysFalseFloatPair : (Float, Float) -> Boolean {
    override fun invoke(first: Float, second: Float): Boolean = false
}
