/*
 * A () -> Unit callback that forwards each call to the filter view model's clear handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

internal class FilterClearAction(
    private val viewModel: FindRoutesFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearClicked()
    }
}
