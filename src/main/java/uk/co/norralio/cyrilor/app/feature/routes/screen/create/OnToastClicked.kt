/*
 * Adapts a view model into a toast click callback that forwards each clicked toast to
 * onToastClicked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.material.component.toast.Toast

class OnToastClicked(private val viewModel: CreateRouteViewModel) : (Toast) -> Unit {
    override fun invoke(toast: Toast) {
        onToastClicked(viewModel, toast)
    }
}
