/*
 * Exposes the view model's back handling as a no-argument callback reference.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal fun onBackClickedHandler(viewModel: CreateRouteViewModel): () -> Unit =
    viewModel::onBackClicked
