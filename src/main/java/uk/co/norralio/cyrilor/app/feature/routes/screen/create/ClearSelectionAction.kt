package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * Bound reference: invoking it calls clearSelection on the given viewModel.
 */
internal fun clearSelectionAction(viewModel: SearchViewModel): () -> Unit = viewModel::clearSelection
