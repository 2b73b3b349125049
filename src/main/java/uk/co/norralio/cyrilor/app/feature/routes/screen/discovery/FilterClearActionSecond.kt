/*
 * A () -> Unit callback identical to FilterClearAction, forwarding each call to the view model's
 * clear handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

internal class FilterClearActionSecond(
    private val viewModel: FindRoutesFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearClicked()
    }
}
