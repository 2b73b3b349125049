/*
 * Returns the map control viewModel's onSafeInsetsUpdated as a plain function of Insets, bound to
 * that instance.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.material.model.Insets
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal fun safeInsetsUpdater(viewModel: MapControlViewModel): (Insets) -> Unit =
    viewModel::onSafeInsetsUpdated
