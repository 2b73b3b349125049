/*
 * Shows a route's details in a Hilt-injected fragment that the injected presenter fills in through
 * the RouteInfoView callbacks. On each start the fragment gives the presenter itself and its
 * lifecycle, then asks it to process the route named by the navigator's current screen key. Each
 * show or set callback writes one value into the view-bound layout, and errors go to a long
 * snackbar.
 */
package uk.co.norralio.cyrilor.routes.info

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.extensions.showSnackBarLong
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.RouteKeys
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil
import uk.co.norralio.cyrilor.databinding.RouteInfoViewBinding
import uk.co.norralio.cyrilor.util.viewbinding.viewBinding

/**
 * View for the information to display regarding a route
 */

@AndroidEntryPoint
class RouteInfoFragment : Hilt_RouteInfoFragment(R.layout.route_info_view), RouteInfoView {

    private val binding: RouteInfoViewBinding by viewBinding(RouteInfoViewBinding::bind)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: RouteInfoPresenter

    /**
     * Read from the navigator on every access; the cast throws if this fragment's screen key is
     * not a RouteInfoKey.
     */
    private val routeId: Long
        get() = (navigator.getScreen(this) as RouteKeys.RouteInfoKey).routeId

    override fun onStart() {
        super.onStart()
        // init runs before processRoute, so the presenter has this view and lifecycle before it
        // handles the route. Being in onStart, both run again each time the fragment restarts.
        presenter.init(this, lifecycle)
        presenter.processRoute(routeId)
    }

    override fun showHoursOfFollowing(hoursPassed: Double) {
        // Locale.UK fixes a dot separator and two decimals, so 1.5 shows as "1.50" whatever the
        // device locale.
        binding.followPassedTime.text =
            String.format(Locale.UK, "%.2f", hoursPassed)
    }

    override fun showPercentageDone(percent: Int) {
        binding.routePercentDone.text =
            String.format(resources.getString(R.string.percentage), percent)
    }

    override fun setTotalAscent(elevationModel: ElevationModel, unit: Unit) {
        // Only the number goes here; the matching unit label is set separately on the next field.
        binding.totalAscent.text = RouteServiceUtil.getElevationFormattedAsStringWithoutUnit(
            elevationModel.totalAscent, unit
        )
        binding.totalAscentUnit.text = resources.getString(R.string.follow_route_total_ascent, unit.displayElevationUnit)
    }

    override fun setRouteRating(difficulty: Difficulty?) {
        binding.routesListItemRating.setDifficulty(difficulty, false)
    }

    override fun showRouteName(name: String?) {
        binding.routeName.text = name
    }

    override fun showElevationWidget(elevationChartModel: ElevationMPLineChartModel) {
        binding.elevationWidget.showElevationChart(elevationChartModel)
    }

    override fun showErrorMessage(reason: Throwable) {
        // The snackbar text is the throwable's toString, so it includes the exception class name
        // as well as its message.
        showSnackBarLong(reason.toString(), binding.root)
    }
}
