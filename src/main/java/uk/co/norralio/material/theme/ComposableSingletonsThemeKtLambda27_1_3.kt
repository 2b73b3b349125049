/*
 * A no-argument function object that does nothing when invoked and returns Unit.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda27_1_3 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
