package uk.co.norralio.material.theme

/**
 * Supplies a no-argument function object that does nothing when invoked.
 */
internal class ComposableSingletonsThemeKtLambda50_1_1 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
