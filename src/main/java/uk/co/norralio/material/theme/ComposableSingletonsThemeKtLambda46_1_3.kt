package uk.co.norralio.material.theme

/**
 * A callback taking no arguments with an empty body returning Unit.
 */
internal class ComposableSingletonsThemeKtLambda46_1_3 : Function0<Unit> {

    // No-op callback.
    override fun invoke() {
    }
}
