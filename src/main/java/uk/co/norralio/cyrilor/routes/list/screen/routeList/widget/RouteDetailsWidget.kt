/*
 * Renders one route as a rounded card. submit copies name, difficulty, distance with its activity
 * icon, time, creation date, the private badge and the routes-mode group from a
 * RouteListItemDetails into child views, then stores the item's action listener for card clicks.
 * Offline map progress arrives separately through submitOfflineMapState, which only forwards the
 * statistics to the embedded download-status widget. The two calls can therefore come in any
 * order, and either may be repeated.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import uk.co.norralio.ext.visibleElseGone
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.RouteDetailsWidgetViewBinding
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter
import uk.co.norralio.cyrilor.routes.list.screen.routeList.action.RouteAction
import uk.co.norralio.cyrilor.routes.list.screen.routes.RouteListItemDetails
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.RoutesLaunchMode
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.isRoutes

class RouteDetailsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {

    /**
     * The inflated views are attached to this card as their parent, so they become the card's own
     * children.
     */
    private val binding = RouteDetailsWidgetViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposed so callers can reach the toggle image; this widget sets no listener on it.
     */
    var toggleButton: ImageView = binding.toggle

    /**
     * The click handler reads this field when the click happens, so the card reports to the
     * listener from the most recent submit.
     */
    private var actionListener: ((RouteListItemDetails, RouteAction) -> Unit)? = null

    init {
        setupView()
    }

    /**
     * Each call overwrites what an earlier submit set, except the offline map status.
     */
    fun submit(details: RouteListItemDetails) {
        setupWidgets(details)
        initListeners(details)
    }

    fun submitOfflineMapState(statistics: Statistics?) {
        binding.downloadStatus.statistics = statistics
    }

    private fun setupWidgets(details: RouteListItemDetails) {
        setupRouteInfo(details)
        setupMode(details)
        setupRouteVisibility(details.visibility, details.mode)
    }

    private fun setupMode(details: RouteListItemDetails) {
        binding.routesModeInfoGroup.visibleElseGone(details.mode.isRoutes())
    }

    private fun setupRouteInfo(details: RouteListItemDetails) {
        setupName(details.name)
        setupDifficulty(details.difficulty)
        setupDistance(
            details.routeDistance,
            details.metricUnit.unitAsString,
            details.activityType,
        )
        setupTime(details.routeTime)
        setupCreatedAt(details.createdAt)
        setupRouteVisibility(details.visibility, details.mode)
    }

    private fun setupName(routeName: String?) {
        binding.name.text = routeName
    }

    private fun setupDifficulty(difficulty: Difficulty?) {
        binding.difficulty.setDifficulty(difficulty)
    }

    private fun setupDistance(distance: String, metric: String, activityType: ActivityType?) {
        binding.distance.setDistance(distance, metric)
        binding.distance.setActivity(activityType)
    }

    private fun setupTime(routeTime: String) {
        binding.time.setTime(
            routeTime,
            resources.getString(R.string.routes_summary_hours),
        )
    }

    /**
     * Shows the formatted creation time, if one is set.
     */
    private fun setupCreatedAt(createdAt: Long?) {
        // Blank text instead of leaving the view untouched, so a date from an earlier submit does
        // not remain on an item that has none.
        if (createdAt != null) {
            binding.createDate.text = RouteListTimeFormatter.formatRouteItemCreatedTime(resources, createdAt)
        } else {
            binding.createDate.text = ""
        }
    }

    private fun setupRouteVisibility(visibilityType: uk.co.norralio.model.route.Visibility?, mode: RoutesLaunchMode) {
        // The badge appears only when both conditions hold; for example, a Private route in a
        // non-routes mode stays hidden.
        if (mode.isRoutes() && visibilityType == uk.co.norralio.model.route.Visibility.Private) {
            binding.visibility.visibility = View.VISIBLE
        } else {
            binding.visibility.visibility = View.GONE
        }
    }

    private fun initListeners(details: RouteListItemDetails) {
        // The lazy is built and read at once, so each submit creates a new listener. Its receiver
        // is the submitted details, which the click passes back with RouteAction.Open.
        binding.root.setOnClickListener(details.setupClickListener().value)
        actionListener = details.actionListener
    }

    private fun RouteListItemDetails.setupClickListener() = lazy {
        View.OnClickListener {
            actionListener?.invoke(this, RouteAction.Open)
        }
    }

    private fun setupView() {
        setCardBackgroundColor(resources.getColor(R.color.route_details_background))
        radius = resources.getDimension(R.dimen.route_details_corner_radius)
    }
}
