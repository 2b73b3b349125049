/*
 * Lets a no-argument callback slot dismiss the map legends by forwarding the call to
 * MapLegendsViewModel.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel

class LegendsCloseAction(
    val viewModel: MapLegendsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onMapLegendsDismissed()
    }

}
