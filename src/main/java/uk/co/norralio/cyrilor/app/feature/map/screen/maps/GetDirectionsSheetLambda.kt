/*
 * Renders bottom sheet content for the MapsBottomSheet held at construction.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheet

internal class GetDirectionsSheetLambda(
    private val sheet: MapsBottomSheet,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(receiver: ColumnScope) {
        // Only a GetDirections sheet produces content, built from its coordinates, and any other
        // sheet value leaves the column empty.
        when (sheet) {
            is MapsBottomSheet.GetDirections ->
                uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheet(
                    sheet.coordinates,
                )
        }
    }
}
