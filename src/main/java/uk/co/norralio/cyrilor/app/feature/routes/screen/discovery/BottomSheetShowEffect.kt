/*
 * Suspending callable that expands the held bottom sheet state on each invocation, just as
 * BottomSheetExpandEffect does.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal class BottomSheetShowEffect(
    private val bottomSheetState: OsMaterialBottomSheetState,
) {
    suspend operator fun invoke() {
        bottomSheetState.expand()
    }
}
