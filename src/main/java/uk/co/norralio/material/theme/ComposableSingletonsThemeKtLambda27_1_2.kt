/*
 * Provides a parameterless callback whose invoke has no effect and returns Unit.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda27_1_2 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
