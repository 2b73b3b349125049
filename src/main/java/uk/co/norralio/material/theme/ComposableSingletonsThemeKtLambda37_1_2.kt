package uk.co.norralio.material.theme

/**
 * Callback taking one String that it never reads; invoking it does nothing.
 */
internal class ComposableSingletonsThemeKtLambda37_1_2 : Function1<String, Unit> {

    // No-op callback.
    override fun invoke(it: String) {
    }
}
