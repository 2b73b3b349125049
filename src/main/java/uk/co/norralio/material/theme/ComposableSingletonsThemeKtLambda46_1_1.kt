package uk.co.norralio.material.theme

/**
 * Supplies a no-argument callback whose invoke does nothing and returns Unit.
 */
internal class ComposableSingletonsThemeKtLambda46_1_1 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
