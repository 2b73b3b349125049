package uk.co.norralio.material.theme

/**
 * Parameterless function object; calling invoke has no effect at all.
 */
internal class ComposableSingletonsThemeKtLambda46_1_2 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
