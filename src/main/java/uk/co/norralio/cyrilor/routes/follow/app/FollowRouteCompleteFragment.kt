/*
 * Shows the screen reached after following a route, where the user rates the route and then
 * leaves. The fragment takes the follow-complete mode from its navigation key, passes it to the
 * view model and asks for the route's rating. The view model's rating and navigation LiveData then
 * drive the rating bar and the screen changes. Close, done and back presses all go through the
 * view model, which picks the destination that navigate carries out.
 */
package uk.co.norralio.cyrilor.routes.follow.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.toAnalyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.FollowCompleteViewBinding
import uk.co.norralio.cyrilor.flow.BackHandler
import uk.co.norralio.cyrilor.home.HomeKeys
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.routes.RouteKeys
import uk.co.norralio.ui.viewbinding.viewBinding

@AndroidEntryPoint
class FollowRouteCompleteFragment :
    Hilt_FollowRouteCompleteFragment(R.layout.follow_complete_view),
    BackHandler {

    private companion object {
        /**
         * Shown as the rate description when the rating has no matching entry in the description
         * array.
         */
        const val EMPTY_STRING = ""
    }

    @Inject
    lateinit var navigator: Navigator

    private val binding: FollowCompleteViewBinding by viewBinding(FollowCompleteViewBinding::bind)

    private val viewModel: FollowRouteCompleteViewModel by viewModels()

    override val analyticsScreenProps: AnalyticsScreenProps
        get() = toAnalyticsScreenProps(getString(R.string.screen_name_follow_route_complete))
    /**
     * Read from the navigator on every access rather than stored, so each use looks up this
     * fragment's screen key again.
     */
    private val key: RouteKeys.FollowRouteCompleteKey
        get() = navigator.getScreen(this)
    private val routeServerId: String
        get() = key.followCompleteMode.routeId

    /**
     * Null unless the mode is WithRecording; the DisplayActivityOverview branch of navigate calls
     * requireNotNull on it, so it throws if that event arrives in another mode.
     */
    private val activityId: Long?
        get() = (key.followCompleteMode as? FollowCompleteMode.WithRecording)?.activityId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        viewModel.setupMode(key.followCompleteMode)
        viewModel.getRouteRating(routeServerId)
    }

    private fun setupListeners() {
        with(binding) {
            close.setOnClickListener {
                viewModel.onCloseClick()
            }

            doneButton.setOnClickListener {
                viewModel.onDoneClicked(ratingBar.rating)
            }

            // The rating is truncated to an Int, so 3.5 stars shows the description for 3.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ -> updateRateDescription(rating.toInt()) }
        }
    }

    private fun setupObservers() {
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
        viewModel.rating.observe(viewLifecycleOwner, ::showRating)
    }

    private fun showRating(rating: Float) {
        binding.ratingBar.rating = rating
    }

    private fun navigate(followCompleteNavigation: FollowCompleteNavigation) {
        when (followCompleteNavigation) {
            is FollowCompleteNavigation.DisplayRouteSummary -> {
                navigateToRouteSummary(followCompleteNavigation.routeID)
            }
            is FollowCompleteNavigation.DisplayActivityOverview -> navigateToActivityOverview(requireNotNull(activityId))
            is FollowCompleteNavigation.DisplayHome -> navigateToHome()
            // Idle triggers no navigation.
            FollowCompleteNavigation.Idle -> Unit
        }
    }

    private fun updateRateDescription(userRating: Int) {
        val rateDescriptionArray = resources.getStringArray(R.array.add_route_rating_description_stars)
        binding.rateDescription.text =
            if (userRating in 1..rateDescriptionArray.size) rateDescriptionArray[userRating - 1] else EMPTY_STRING
    }

    private fun navigateToActivityOverview(trailId: Long) {
        // The new history is the home key followed by the activity overview key in save mode.
        navigator.replaceHistory(
            context,
            HomeKeys.HomeKey(),
            RouteKeys.ActivityOverviewKey(trailId, ActivityOverviewLaunchMode.Save)
        )
    }

    private fun navigateToRouteSummary(routeID: Long) {
        navigator.replaceHistory(
            context,
            HomeKeys.HomeKey(),
            RouteKeys.RouteSummaryKey(routeID)
        )
    }

    private fun navigateToHome(): Boolean {
        // The Boolean result is returned, but navigate does not use it.
        return navigator.goBackToKey(context, HomeKeys.HomeKey())
    }

    /**
     * Always consumes the back press and handles it like the close button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onCloseClick()
        return true
    }
}
