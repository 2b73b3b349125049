/*
 * Declares what callers can ask of a map view: host lifecycle callbacks, camera moves, gesture and
 * readiness listeners, feature queries, and Rx streams for bounding boxes, route clicks and pin
 * clicks. The interface fixes only signatures, nullability, and whether each result arrives as a
 * callback or as an Observable.
 */
package uk.co.norralio.cyrilor.map

import android.os.Bundle

import com.esri.core.geometry.Point
import com.esri.core.geometry.Polygon
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.VisibleRegion
import com.mapbox.mapboxsdk.maps.Style

import io.reactivex.Observable

import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.mapbox.style.OsStyle
import uk.co.norralio.routesync.model.BoundingBox
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

interface OsMapView {

    fun initializeStyle(osStyle: OsStyle)
    fun moveTo(point: Point, zoom: Double, animate: Boolean)
    /**
     * Overload that adds a savePosition flag to the point-and-zoom move.
     */
    fun moveTo(point: Point, zoom: Double, animate: Boolean, savePosition: Boolean)
    /**
     * Takes the two corners of an area plus separate top and bottom padding values, unlike the
     * point-based overloads.
     */
    fun moveTo(northeast: Point, southwest: Point, paddingTop: Int, paddingBottom: Int)
    fun moveTo(center: Point, animate: Boolean)
    fun moveToRoute(northeast: Point, southwest: Point, center: Point)
    /**
     * Lifecycle methods named after the Android Activity and Fragment callbacks, so a host can
     * forward its own lifecycle events.
     */
    fun onStart()
    fun onCreate(savedInstanceState: Bundle?)
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onLowMemory()
    fun onSaveInstanceState(outState: Bundle)

    /**
     * The return type is nullable, so callers must handle getting no Style back.
     */
    fun getStyle(): Style?

    fun setOnScaleListener(listener: OnScaleListener)
    fun setOnSwipeListener(listener: OnSwipeListener)
    fun setOnLocationClickListener(listener: OnLocationClickListener)
    fun setOnMapClickListener(listener: OnMapClickListener)
    fun setOnMapLongClickListener(listener: OnMapLongClickListener)
    fun setOnMapReadyListener(listener: MapListener)
    fun getCurrentZoom(): Double
    fun getMinZoom(): Double
    fun getMaxZoom(): Double

    fun getCameraPosition(): CameraPosition
    /**
     * Camera updates can be received through this lambda or through
     * setOnCameraNewPositionListener, whose callback receives a nullable CameraPosition.
     */
    fun setOnCameraNewPosition(newPositionCallback: (CameraPosition) -> Unit)

    fun showLocationComponent(highContrast: Boolean)
    fun hideLocationComponent()
    fun showHomeLocationPin(coordinates: Coordinates)
    fun hideHomeLocationPin()

    var isTracking: Boolean

    interface OnScaleListener {

        /**
         * Receives the zoom level at the start and at the end of a scale gesture.
         */
        fun onScaleEnd(startZoom: Double, endZoom: Double)
    }

    interface OnSwipeListener {

        fun onSwipe(swipeSize: Double)
    }

    interface OnLocationClickListener {

        fun onLocationClicked(point: Point)
    }

    interface OnMapClickListener {

        fun onMapClicked(point: Point)
    }

    interface OnMapLongClickListener {

        fun onMapLongClicked(point: Point)
    }

    interface OnCameraPositionListener {
        fun onCameraPosition(cameraPosition: CameraPosition?)
    }

    /**
     * Description : Interface to define the listener for when the map is ready
     */
    interface MapListener {

        fun onMapReady()
    }

    /**
     * Layer ids are varargs, so a caller may pass none or several.
     */
    fun queryRenderedFeatures(point: LatLng, vararg layerIds: String): List<Feature>
    fun getExtent(): Polygon
    fun getVisibleRegion(): VisibleRegion?

    fun getBoundingBoxChanges(): Observable<BoundingBox>
    /**
     * Each emission is a list, so one click may carry several RouteMetadata entries or none.
     */
    fun getDiscoveredRoutesClickStream(): Observable<List<RouteMetadata>>
    fun isOutOfBounds(): Boolean
    fun setOnCameraNewPositionListener(listener: OnCameraPositionListener?)
    fun setOnMapInitializedListener(listener: () -> Unit)
    fun getPinClickedStream(): Observable<Boolean>
    fun getActiveStyleId(): String
}
