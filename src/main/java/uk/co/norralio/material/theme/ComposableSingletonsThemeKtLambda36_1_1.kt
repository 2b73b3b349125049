/*
 * Supplies a callback taking no arguments that does nothing when called.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda36_1_1 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
