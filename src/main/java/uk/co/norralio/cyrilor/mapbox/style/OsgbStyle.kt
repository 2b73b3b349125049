/*
 * Represents a map style drawn on the British National Grid, which must be rotated to line up with
 * true north. getBearing converts a WGS84 longitude and latitude to grid easting and northing. It
 * then applies a piecewise linear formula built from the coefficients below. A failed transform is
 * logged and gives a bearing of 0.
 */
package uk.co.norralio.cyrilor.mapbox.style

import com.esri.core.geometry.Point

import timber.log.Timber

import uk.co.norralio.cyrilor.mapbox.data.IllegalTransformException
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService

class OsgbStyle(
    override val id: String,
    override val url: String,
    override val assets: String,
    override val name: String,
    override val minZoom: Double,
    override val maxZoom: Double,
    override val logoEnabled: Boolean,
    override val attributionEnabled: Boolean,
    private val projectionService: ProjectionService
) : OsStyle {

    /**
     * Linear coefficients used to derive the style's rotation from a British National Grid position.
     */
    private val mStyleInitialRotationYEasterEastOrigin = 4.14860579
    private val mStyleInitialRotationYChange = 1.766163336E-6
    private val mStyleInitialRotationXSouthOfHeightOrigin = 3.11308606
    private val mStyleInitialRotationXChange = 1.32952129E-6

    /**
     * EPSG 4326 is WGS84 longitude/latitude and EPSG 27700 is the British National Grid.
     */
    private val EPSG_WSG84 = 4326
    private val EPSG_BNG = 27700
    override fun getBearing(longitude: Double, latitude: Double): Double {
        val coordinate = doubleArrayOf(longitude, latitude);
        try {
            projectionService.transform(EPSG_WSG84, EPSG_BNG, coordinate)
            val transformed = Point(coordinate[0], coordinate[1]);
            // Both branches meet at easting 400000, where each returns -0.00151. West of that
            // point the result reaches -intercept at easting 0, and east of it the result reaches
            // -intercept at easting 700000. For example, easting 0 and northing 0 give
            // -4.14860579.
            return if (transformed.x <= 400000) {
                val intercept = mStyleInitialRotationYEasterEastOrigin + transformed.y * mStyleInitialRotationYChange
                val slope = (intercept - 0.00151) / -400000
                -(intercept + slope * transformed.x)
            } else {
                val intercept = mStyleInitialRotationXSouthOfHeightOrigin + transformed.y * mStyleInitialRotationXChange
                val slope = (intercept - 0.00151) / 300000
                -(slope * transformed.x + (intercept - slope * 700000))
            }
        } catch (e: IllegalTransformException) {
            Timber.e(e, "unable to convert BNG point")
        }
        return 0.0
    }
}
