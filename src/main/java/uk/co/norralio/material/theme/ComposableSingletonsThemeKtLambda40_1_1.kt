package uk.co.norralio.material.theme

/**
 * Accepts a Boolean argument, ignores its value, and returns Unit unchanged.
 */
internal class ComposableSingletonsThemeKtLambda40_1_1 : Function1<Boolean, Unit> {

    // No-op callback.
    override fun invoke(it: Boolean) {
    }
}
