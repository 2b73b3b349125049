/*
 * Parameterless function object whose invoke is empty and returns Unit.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda36_1_2 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
