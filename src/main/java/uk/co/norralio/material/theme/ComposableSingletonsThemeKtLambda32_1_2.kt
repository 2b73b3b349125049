/*
 * Parameterless callback whose invoke returns Unit without any side effect.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda32_1_2 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
