/*
 * Shows the full reviews list for the item given in the fragment arguments, drawn with Compose
 * inside a Fragment. The Compose content asks the view model to load statistics, collects its
 * paged reviews and hands both to ReviewsScreen. Screen changes travel the other way: the view
 * model publishes a Navigation value, which onViewCreated observes and turns into a nav-graph
 * destination. After acting on a value, the fragment sets navigation back to Idle, so each request
 * is carried out once.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImages
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget

class ReviewsFragment : Hilt_ReviewsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * along with the fragment.
     */
    private val viewModel: ReviewsViewModel by viewModels()
    /**
     * Only key is read from these navigation arguments; it is passed to loadStatistics.
     */
    private val args: ReviewsFragmentArgs by navArgs()
    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        AppTheme {
            viewModel.loadStatistics(args.key)
            // collectAsLazyPagingItems collects the paging flow during composition. It exposes the
            // pages to ReviewsScreen, which loads more as items are read.
            val lazyPagingReviewItems = viewModel.getReviews().collectAsLazyPagingItems()
            ReviewsScreen(
                viewModel = viewModel,
                reviews = lazyPagingReviewItems,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to this view. It stops when the view
        // is destroyed and is re-registered when the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when {
                it == Navigation.Back -> {
                    navigator.navController.popBackStack()
                    // LiveData hands its latest value to each new observer, so without this reset
                    // a recreated view would repeat the navigation. Idle matches no branch of the
                    // when, so nothing happens for it.
                    viewModel.updateNavigation(Navigation.Idle)
                }

                // Adding sends only the item id, while the edit branch below opens the same
                // destination with the existing review filled in.
                it is Navigation.AddReviewScreen -> {
                    navigator.navigate(
                        ReviewsFragmentDirections.navigateToAddReview(
                            key = AddReviewFragmentKey(
                                itemId = it.reviewId,
                            ),
                        ),
                    )
                    viewModel.updateNavigation(Navigation.Idle)
                }

                it is Navigation.ReviewGalleryScreen -> {
                    navigator.navigate(
                        ReviewsFragmentDirections.navigateToSinglePhotoGallery(
                            key = SinglePhotoScreenKey(
                                images = it.media.toImages(MediaSourceType.REVIEW),
                            ),
                        ),
                    )
                    viewModel.updateNavigation(Navigation.Idle)
                }

                it is Navigation.EditReviewScreen -> {
                    navigator.navigate(
                        ReviewsFragmentDirections.navigateToAddReview(
                            key = AddReviewFragmentKey(
                                itemId = it.reviewId,
                                reviewId = it.review.id,
                                review = it.review,
                            ),
                        ),
                    )
                    viewModel.updateNavigation(Navigation.Idle)
                }

                it is Navigation.ReportScreen -> {
                    navigator.navigate(
                        ReviewsFragmentDirections.navigateToReviewReport(
                            key = ReportScreenKey(
                                reportTarget = ReportTarget.Review(
                                    reviewId = it.reviewId,
                                ),
                            ),
                        ),
                    )
                    viewModel.updateNavigation(Navigation.Idle)
                }
            }
        }

        viewModel.loadStatistics(args.key)
    }
}
