/*
 * Suspending callable that asks the held bottom sheet state to expand each time it is invoked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal class BottomSheetExpandEffect(private val bottomSheetState: OsMaterialBottomSheetState) {
    suspend operator fun invoke() {
        bottomSheetState.expand()
    }
}
