/*
 * Merges a newly received list of user-generated content into the route-details view state held by
 * the view model's contract. The instance is itself a function of that list, so it can be passed
 * wherever a list callback is expected. The branch value chosen at construction decides whether
 * only reviews, or both reviews and images, are merged through the view model's static helpers.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.contract.RouteDetailsContract
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState

class RouteDetailsListUpdater(
    private val viewModel: RouteDetailsViewModel,
    private val branch: Int,
) : (List<UserGeneratedContentItem>) -> Unit {
    override fun invoke(reviewsList: List<UserGeneratedContentItem>) {
        // Exactly 0 merges reviews only; every other value, negatives included, merges reviews and
        // images with the WithContent helpers.
        when (branch) {
            0 -> {
                val contract: RouteDetailsContract = viewModel.contract
                // The current state is read once and the copy is built from that snapshot; a null
                // state skips the update entirely.
                contract.viewState.value?.let { currentViewState ->
                    val uiState = when (currentViewState) {
                        is ViewState.Loaded -> currentViewState.copy(reviews = RouteDetailsViewModel.updateReviews(currentViewState.reviews, reviewsList))
                        is ViewState.Cached -> currentViewState.takeIf { it.hasShowableReviews() }?.copy(reviews = RouteDetailsViewModel.updateReviews(currentViewState.reviews, reviewsList))
                        else -> null
                    }
                    // The state is set only when a copy was built: Loaded always yields one, while
                    // a Cached state without showable reviews gives null from takeIf and stays
                    // unchanged.
                    uiState?.let { contract.setViewState(it) }
                }
            }
            else -> {
                val contract: RouteDetailsContract = viewModel.contract
                // Same gating as the reviews-only branch; any state other than Loaded or Cached
                // maps to null and is not written back.
                contract.viewState.value?.let { currentViewState ->
                    val uiState = when (currentViewState) {
                        is ViewState.Loaded -> currentViewState.copy(
                            reviews = RouteDetailsViewModel.updateReviewsWithContent(currentViewState.reviews, reviewsList),
                            images = RouteDetailsViewModel.updateImagesWithContent(currentViewState.images, reviewsList)
                        )
                        is ViewState.Cached -> currentViewState.takeIf { it.hasShowableReviews() }?.copy(
                            reviews = RouteDetailsViewModel.updateReviewsWithContent(currentViewState.reviews, reviewsList),
                            images = RouteDetailsViewModel.updateImagesWithContent(currentViewState.images, reviewsList)
                        )
                        else -> null
                    }
                    uiState?.let { contract.setViewState(it) }
                }
            }
        }
    }
}
