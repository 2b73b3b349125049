/*
 * Asks the home screen to recheck permissions by emitting one Unit event.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

internal class CheckPermissionsAction(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.checkPermissionsEvents.emit(Unit)
    }
}
