/*
 * A two-float predicate that answers false for every pair of inputs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

private object FalseFloatPredicate : Function2<Float, Float, Boolean> {
    override fun invoke(p1: Float, p2: Float): Boolean = false
}
