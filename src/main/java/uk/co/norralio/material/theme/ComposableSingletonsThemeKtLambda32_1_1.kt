/*
 * Supplies a callback taking no arguments; invoking it has no effect.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda32_1_1 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
