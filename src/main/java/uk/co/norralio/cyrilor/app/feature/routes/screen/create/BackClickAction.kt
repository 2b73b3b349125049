/*
 * Gives a callback bound to this viewModel's onBackClicked method.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal fun backClickAction(viewModel: CreateRouteViewModel): () -> Unit =
    viewModel::onBackClicked
