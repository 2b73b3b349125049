package uk.co.norralio.material.theme

/**
 * Accepts a String argument, ignores it, and returns Unit without side effects.
 */
internal class ComposableSingletonsThemeKtLambda37_1_1 : Function1<String, Unit> {

    // No-op callback.
    override fun invoke(it: String) {
    }
}
