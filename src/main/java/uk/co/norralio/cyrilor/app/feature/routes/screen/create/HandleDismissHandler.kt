/*
 * Wraps the bottom-sheet dismissal in a no-argument lambda, so the screen can pass it as a
 * callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal fun handleDismissHandler(viewModel: CreateRouteViewModel) =
    {
        handleDismiss(viewModel)
    }

/** Closes the screen's bottom sheet. */
internal fun handleDismiss(viewModel: CreateRouteViewModel) = viewModel.onBottomSheetDismissed()
