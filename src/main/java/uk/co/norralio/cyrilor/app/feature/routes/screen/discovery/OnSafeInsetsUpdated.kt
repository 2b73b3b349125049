/*
 * Hands new safe insets straight on to onSafeInsetsUpdated on the map control view model, with no
 * change.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.material.model.Insets
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

private fun MapControlViewModel.onSafeInsetsUpdated(insets: Insets) {
    onSafeInsetsUpdated(insets)
}
