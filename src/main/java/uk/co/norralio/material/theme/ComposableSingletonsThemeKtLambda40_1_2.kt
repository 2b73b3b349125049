package uk.co.norralio.material.theme

/**
 * Callback taking one Boolean it never reads; invoke has no effect.
 */
internal class ComposableSingletonsThemeKtLambda40_1_2 : Function1<Boolean, Unit> {

    // No-op callback.
    override fun invoke(it: Boolean) {
    }
}
