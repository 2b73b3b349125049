/*
 * Copies the skipHalfExpanded flag given at construction onto the bottom sheet state each time it
 * is invoked.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

private class MapsSkipHalfExpandedLambda(
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val skipHalfExpanded: Boolean,
) {
    suspend operator fun invoke() {
        bottomSheetState.skipHalfExpanded = skipHalfExpanded
    }
}
