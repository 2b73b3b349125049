package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * Bound reference: invoking it clears the given viewModel's search (its selection and the query it set).
 */
internal fun clearSelectionAction(viewModel: SearchViewModel): () -> Unit = viewModel::onClearSearch
