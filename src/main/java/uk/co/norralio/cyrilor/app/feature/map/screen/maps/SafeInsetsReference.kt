/*
 * Wraps a MapControlViewModel as a callback taking Insets, and forwards each value unchanged to
 * onSafeInsetsUpdated.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.material.model.Insets
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal class SafeInsetsReference(
    private val viewModel: MapControlViewModel,
) : Function1<Insets, Unit> {
    override fun invoke(
        insets: Insets,
    ) {
        viewModel.onSafeInsetsUpdated(
            insets,
        )
    }
}
