/*
 * Wraps a MapsViewModel as a callback taking Coordinates, which it passes unchanged to
 * onGetDirectionsClicked each time it is invoked.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.model.map.Coordinates

internal class GetDirectionsReference(
    private val viewModel: MapsViewModel,
) : Function1<Coordinates, Unit> {
    override fun invoke(
        coordinates: Coordinates,
    ) {
        viewModel.onGetDirectionsClicked(
            coordinates,
        )
    }
}
