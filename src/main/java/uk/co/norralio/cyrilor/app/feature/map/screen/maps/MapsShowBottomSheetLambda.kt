/*
 * Shows the bottom sheet only when map control sheet content is set. When that State holds null,
 * the sheet state is left as it is, so this never hides an open sheet.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.State
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet

private class MapsShowBottomSheetLambda(
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val mapControlBottomSheet: State<MapControlBottomSheet?>,
) {
    suspend operator fun invoke() {
        if (mapControlBottomSheet.value != null) {
            bottomSheetState.show()
        }
    }
}
