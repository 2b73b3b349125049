/*
 * Drives the pin menu shown over a map. It turns search results and tapped points into pin moves
 * and menu openings, and sends the plan, record, share and home-location actions to navigation or
 * a share intent. bind stores the context, map, view and pin layers that later calls dereference
 * with !!. unbind clears the context, view and map and sets shutdown. A search result that arrives
 * while shut down is kept and replayed by the next bind. Search coordinates must use spatial
 * reference 4326 or 27700 and are converted through ProjectionService; any other id throws.
 */
package uk.co.norralio.cyrilor.home.pin

import android.content.Context

import com.esri.core.geometry.Envelope
import com.esri.core.geometry.Point
import com.esri.core.geometry.SpatialReference
import com.mapbox.mapboxsdk.geometry.LatLng

import javax.inject.Inject

import timber.log.Timber

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.flow.BackHandler
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.home.menu.Place
import uk.co.norralio.cyrilor.launch.LaunchKeys
import uk.co.norralio.cyrilor.map.OsMapView
import uk.co.norralio.cyrilor.mapbox.HomeLocationPinLayer
import uk.co.norralio.cyrilor.mapbox.PinLayer
import uk.co.norralio.cyrilor.mapbox.data.IllegalTransformException
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService
import uk.co.norralio.cyrilor.routes.RouteKeys
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService
import uk.co.norralio.cyrilor.util.IntentUtils
import uk.os.elements.search.SearchResult

class PinMenuController @Inject
constructor(private val accountService: AccountService,
            private val projectionService: ProjectionService,
            private val routeDraftService: RouteDraftService,
            private val navigator: Navigator) : PinMenuView.PinWidgetListener, BackHandler {

    // Starts true, so a search result that arrives before the first bind is stored rather than
    // shown.
    private var shutdown = true
    // Set when displaySearchResult was deferred, so bind knows to show the full result and not
    // just drop a pin.
    private var displayResult: Boolean = false
    private var menuPinControllerContext: Context? = null
    private var pinMenuView: PinMenuView? = null
    private var mapView: OsMapView? = null
    private var pinLayer: PinLayer? = null
    private var homeLocationPinLayer: HomeLocationPinLayer? = null
    // Survives unbind, so the next bind can restore the pin for it; removeSearchResult clears it
    // when the user drops a new pin.
    var searchResult: SearchResult? = null

    fun bind(context: Context,
             mapView: OsMapView,
             pinMenuView: PinMenuView,
             pinLayer: PinLayer, homeLocationPinLayer: HomeLocationPinLayer) {
        menuPinControllerContext = context
        this.mapView = mapView
        this.pinMenuView = pinMenuView

        this.pinLayer = pinLayer
        this.homeLocationPinLayer = homeLocationPinLayer

        pinMenuView.setPinWidgetListener(this)
        pinMenuView.setOnHomeLocationListener(object : PinMenuView.OnHomeLocationListener {
            override fun isClicked(point: Point): Boolean =
                    homeLocationPinLayer.isPinClicked(mapView, point.toLatLng())
        })

        // Must be cleared before the replay below, otherwise displaySearchResult would defer again
        // and store the result instead of showing it.
        shutdown = false
        if (searchResult != null) {
            // With a deferred display, bind moves the pin layer and opens the search menu;
            // otherwise it only puts the pin back at the result's converted point.
            if (displayResult) {
                displaySearchResult(searchResult!!)
                displayResult = false
            } else {
                val point = getPointForSearchResult(searchResult)
                if (point != null) {
                    addDroppedPin(point)
                }
            }
        }
    }

    // LatLng takes latitude first, so y is used as latitude and x as longitude.
    private fun Point.toLatLng(): LatLng = LatLng(this.y, this.x)

    override fun onPlanRequested(point: Point) {
        pinMenuView!!.closeMenu()
        // Removes any existing "draft_planning" draft before a new plan starts at the tapped
        // point.
        routeDraftService.remove("draft_planning")

        val routeKey = RouteKeys.ActivityKey(RouteKeys.EditKey(point))

        if (accountService.isLoggedIn) {
            navigator.setNewScreen(menuPinControllerContext, routeKey)
        } else {
            // When logged out, the route key is wrapped in SignupKey, so the plan screen is
            // reached only through signup.
            navigator.setNewScreen(menuPinControllerContext, LaunchKeys.SignupKey(routeKey))
        }
    }

    override fun onRecordRequested() {
        pinMenuView!!.closeMenu()
        if (accountService.isLoggedIn) {
            navigator.setNewScreen(
                    menuPinControllerContext,
                    RouteKeys.ActivityKey(RouteKeys.RecordingKey())
            )
        } else {
            val routeKey = RouteKeys.ActivityKey(RouteKeys.RecordingKey())
            navigator.setNewScreen(menuPinControllerContext, LaunchKeys.SignupKey(routeKey))
        }
    }

    override fun onShareRequested(point: Point) {
        val res = menuPinControllerContext!!.resources
        pinMenuView!!.closeMenu()
        val sb = StringBuilder()
        // The link is the prefix string, then y, x and the current zoom joined by commas, then the
        // suffix string.
        sb.append(res.getString(R.string.os_sharing_link))
                .append(point.y)
                .append(",")
                .append(point.x)
                .append(",")
                .append(mapView!!.currentZoom)
                .append(res.getString(R.string.location_sharing_link))
        val sharingMessage = res.getString(R.string.route_details_share_location)
        IntentUtils.shareLinkTo(menuPinControllerContext, sb.toString(), sharingMessage)
    }

    override fun editHomeLocationRequested() {
        navigator.go(menuPinControllerContext, Place.HOME_LOCATION)
    }

    // Reads false while unbound, when pinMenuView is null.
    val isPinMenuOpened: Boolean
        get() = if (pinMenuView != null) pinMenuView!!.isOpen else false

    private val isPinLayerOpened: Boolean
        get() = if (pinLayer != null) pinLayer!!.isOpen else false

    fun closeMenu() {
        pinMenuView!!.closeMenu()
    }

    fun displaySearchResult(searchResult: SearchResult) {
        // While unbound, the result is kept, and bind calls this method again later.
        if (shutdown) {
            displayResult = true
            this.searchResult = searchResult
            return
        }

        val mapSearchPoint = getPointForSearchResult(searchResult)
        val envelope = getEnvelopeForSearchResult(searchResult)

        // A non-empty extent frames the map with calculateScreenEnvelope; without one, the pin
        // just moves to the point.
        if (envelope != null) {
            val extEnve = calculateScreenEnvelope(mapSearchPoint!!, envelope)
            pinLayer!!.moveTo(
                    mapSearchPoint,
                    extEnve.lowerRight,
                    extEnve.upperLeft
            )
        } else if (mapSearchPoint != null) {
            // The point is passed with x and y swapped, and the menu below gets the same swapped
            // point.
            pinLayer!!.moveTo(Point(mapSearchPoint.y, mapSearchPoint.x))
        } else { // if both envelope and mapSearchPoint are null we cannot move to anything
            throw IllegalArgumentException("mapSearchPoint cannot be null!")
        }

        openSearchPointMenu(
                searchResult,
                Point(mapSearchPoint.y, mapSearchPoint.x)
        )

        // Reset so a later bind does not show this result a second time.
        displayResult = false
    }

    fun getPointToMove(searchResult: SearchResult?): Point? =
            if (searchResult != null) getPointForSearchResult(searchResult)
            else null

    private fun openSearchPointMenu(searchResult: SearchResult, mapSearchPoint: Point) {
        pinMenuView!!.setSearchDetails(searchResult)
        pinMenuView!!.openSearchMenu(mapSearchPoint)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed by the open menu first, then by an open pin layer, which is cleared
        // along with the stored result; otherwise it is left to other handlers.
        when {
            isPinMenuOpened -> {
                closeMenu()
                return true
            }
            isPinLayerOpened -> {
                pinLayer?.clear()
                removeSearchResult()
                return true
            }
            else -> return false
        }
    }

    fun openPointMenu(point: Point, newPin: Boolean) {
        // A new pin replaces any stored search result, so a later bind restores nothing; an
        // existing pin keeps the search details it already had.
        if (newPin) {
            addDroppedPin(point)
            setPointDetails(point)
            removeSearchResult()
        } else if (searchResult != null) {
            pinMenuView!!.setSearchDetails(searchResult!!)
        }
        pinMenuView!!.openSearchMenu(point)
    }

    private fun addDroppedPin(point: Point) {
        pinLayer?.moveTo(point)
    }

    fun openUserMenu(point: Point) {
        mapView!!.moveTo(point, false)
        setPointDetails(point)
        pinMenuView?.openUserMenu(point)
    }

    private fun setPointDetails(point: Point) {
        // transform overwrites this array in place, so after the call it holds the 27700 values
        // that are read back below.
        val points = doubleArrayOf(point.x, point.y)

        try {
            projectionService.transform(4326, 27700, points)
            pinMenuView!!.setPointDetails(Point(points[0], points[1]))
        } catch (e: IllegalTransformException) {
            Timber.e(e, "unable to convert BNG point")
        }
    }

    // The pin layer and searchResult stay referenced after unbind, so a later bind can restore the
    // pin.
    fun unbind() {
        pinLayer?.clear()
        shutdown = true
        menuPinControllerContext = null
        pinMenuView = null
        mapView = null
    }

    // On each axis, this takes the larger distance from the point to either edge and doubles it,
    // giving an envelope centred on the point. Example: x = 5 with an extent from 0 to 8 gives
    // distances 8 and 5, so the width is 16 and the envelope spans −3 to 13.
    private fun calculateScreenEnvelope(searchPoint: Point, envelope: Envelope): Envelope {
        val maxMaxX = envelope.xMax - searchPoint.x
        val minMaxX = searchPoint.x - envelope.xMin
        val top = Math.max(maxMaxX, minMaxX)

        val maxMaxY = envelope.yMax - searchPoint.y
        val minMaxY = searchPoint.y - envelope.yMin
        val bottom = Math.max(maxMaxY, minMaxY)

        val multiplier = 2.0
        return Envelope(searchPoint, top * multiplier, bottom * multiplier)
    }

    // A 4326 point is returned unchanged. A 27700 point is converted to 4326 and rebuilt from the
    // converted pair in reversed order, or null if the transform fails.
    private fun getConvertedPoint(point: Point, spatialRef: SpatialReference): Point? {
        var out: Point? = point

        when (spatialRef.id) {
            4326 -> return point

            27700 -> {
                val points = doubleArrayOf(point.x, point.y)

                try {
                    projectionService.transform(27700, 4326, points)
                    out = Point(points[1], points[0])
                } catch (e: IllegalTransformException) {
                    Timber.e(e, "unable to convert BNG point")
                    out = null
                }

            }

            else -> throw IllegalArgumentException("Unsupported Spatial Reference: " + spatialRef.id)
        }

        return out
    }

    private fun getEnvelopeForSearchResult(searchResult: SearchResult): Envelope? {
        val extent = searchResult.envelope
        // A null or empty extent gives null, so displaySearchResult falls back to moving to the
        // point alone.
        if (extent.isNullOrEmpty()) return null
        val sr = searchResult.spatialReference

        when (sr.id) {
            4326 -> return extent

            27700 -> {
                // Converts the two corners separately and builds the envelope from the converted
                // lower-left and upper-right points.
                val pt1 = getConvertedPoint(extent!!.lowerLeft, sr)
                val pt2 = getConvertedPoint(extent.upperRight, sr)
                return Envelope(pt1!!.x, pt1.y, pt2!!.x, pt2.y)
            }

            else -> throw IllegalArgumentException("Unsupported Spatial Reference: " + sr.id)
        }
    }

    private fun getPointForSearchResult(searchResult: SearchResult?): Point? {
        if (searchResult == null) return null

        val point = searchResult.point
        val sr = searchResult.spatialReference

        return getConvertedPoint(point, sr)
    }

    private fun removeSearchResult() {
        searchResult = null
    }
}

/**
 * Null-safe, so a missing extent and an empty one count the same way.
 */
fun Envelope?.isNullOrEmpty(): Boolean = this == null || this.isEmpty
