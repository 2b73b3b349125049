/*
 * A no-argument function object with an empty invoke that returns Unit.
 */
package uk.co.norralio.material.theme

internal class ComposableSingletonsThemeKtLambda32_1_3 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
