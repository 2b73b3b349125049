/*
 * Turns the location map control view model into an (Insets) -> Unit callback that passes each
 * received value unchanged to onSafeInsetsUpdated.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.material.model.Insets
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel

private class SafeInsetsUpdatedFunction(
    private val viewModel: LocalScopedLocationMapControlViewModel,
) : (Insets) -> Unit {
    override fun invoke(p0: Insets) {
        viewModel.onSafeInsetsUpdated(p0)
    }
}
