package uk.co.norralio.material.theme

/**
 * Accepts a String, ignores it, and returns Unit with no side effects.
 */
internal class ComposableSingletonsThemeKtLambda51_1_1 : Function1<String, Unit> {

    // No-op callback.
    override fun invoke(it: String) {
    }
}
