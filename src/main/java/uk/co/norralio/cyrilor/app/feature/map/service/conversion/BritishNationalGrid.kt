/*
 * Converts a WGS84 latitude and longitude into British National Grid easting and northing in three
 * steps. It first turns the geodetic point into earth-centred cartesian coordinates at zero
 * ellipsoid height. A seven-parameter Helmert transform then moves them into the OSGB36 frame.
 * They go back to latitude and longitude on the Airy 1830 ellipsoid by fixed-point iteration, and
 * the transverse Mercator series projects those onto the grid. The object holds no state, so every
 * call depends only on its arguments.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.conversion

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The British National Grid (EPSG:27700) of a WGS84 point: the seven-parameter Helmert transform
 * to OSGB36, then the grid's transverse Mercator projection on the Airy 1830 ellipsoid.
 */
object BritishNationalGrid {

    /** The grid's easting and northing, in metres, of a WGS84 point. */
    fun toGrid(latitude: Double, longitude: Double): Pair<Double, Double> {
        // WGS84 geodetic -> cartesian
        val phi = Math.toRadians(latitude)
        // The height term is omitted, so the point is taken to lie on the WGS84 ellipsoid surface.
        val lambda = Math.toRadians(longitude)
        // Eccentricity squared comes from the flattening as e² = 2f − f².
        val e2Wgs = 2 * WGS84_F - WGS84_F * WGS84_F
        val nuWgs = WGS84_A / sqrt(1 - e2Wgs * sin(phi).pow(2))
        val x = nuWgs * cos(phi) * cos(lambda)
        val y = nuWgs * cos(phi) * sin(lambda)
        val z = nuWgs * (1 - e2Wgs) * sin(phi)

        // Helmert transform to OSGB36
        val s1 = 1 + H_S / 1e6
        // Arc seconds are divided by 3600 to give degrees, then converted to radians.
        val rx = Math.toRadians(H_RX / 3600)
        val ry = Math.toRadians(H_RY / 3600)
        val rz = Math.toRadians(H_RZ / 3600)
        // This is the small-angle Helmert form, where rotations enter linearly. The scale s1 is 1
        // + 20.4894/1e6 = 1.0000204894.
        val x2 = H_TX + x * s1 - y * rz + z * ry
        val y2 = H_TY + x * rz + y * s1 - z * rx
        val z2 = H_TZ - x * ry + y * rx + z * s1

        // cartesian -> OSGB36 geodetic on Airy 1830
        val e2 = 1 - (AIRY_B * AIRY_B) / (AIRY_A * AIRY_A)
        val p = sqrt(x2 * x2 + y2 * y2)
        // Longitude comes straight from the cartesian x and y; only latitude needs iteration.
        val lon = atan2(y2, x2)
        // The first latitude guess ignores nu. Each of the ten fixed passes recomputes nu from the
        // latest latitude, and no convergence test is made.
        var lat = atan2(z2, p * (1 - e2))
        repeat(10) {
            val nu = AIRY_A / sqrt(1 - e2 * sin(lat).pow(2))
            lat = atan2(z2 + e2 * nu * sin(lat), p)
        }

        // transverse Mercator onto the National Grid
        val n = (AIRY_A - AIRY_B) / (AIRY_A + AIRY_B)
        val sinLat = sin(lat)
        val cosLat = cos(lat)
        val tanLat = tan(lat)
        // The grid scale factor F0 is applied to nu and rho here, unlike the unscaled nu used in
        // the iteration above.
        val nu = AIRY_A * F0 / sqrt(1 - e2 * sinLat * sinLat)
        val rho = AIRY_A * F0 * (1 - e2) / (1 - e2 * sinLat * sinLat).pow(1.5)
        // eta² is nu/rho − 1, the ratio of the two radii of curvature minus one.
        val eta2 = nu / rho - 1
        val dLat = lat - LAT0
        val sLat = lat + LAT0
        // Meridian arc length from the origin latitude LAT0 to lat, scaled by F0 and written as a
        // series in n.
        val m = AIRY_B * F0 * (
            (1 + n + 5.0 / 4 * n * n + 5.0 / 4 * n * n * n) * dLat -
                (3 * n + 3 * n * n + 21.0 / 8 * n * n * n) * sin(dLat) * cos(sLat) +
                (15.0 / 8 * n * n + 15.0 / 8 * n * n * n) * sin(2 * dLat) * cos(2 * sLat) -
                35.0 / 24 * n * n * n * sin(3 * dLat) * cos(3 * sLat)
            )
        // N0 shifts the arc so northings are measured from the grid's false origin.
        val i = m + N0
        val ii = nu / 2 * sinLat * cosLat
        val iii = nu / 24 * sinLat * cosLat.pow(3) * (5 - tanLat.pow(2) + 9 * eta2)
        val iiia = nu / 720 * sinLat * cosLat.pow(5) * (61 - 58 * tanLat.pow(2) + tanLat.pow(4))
        val iv = nu * cosLat
        val v = nu / 6 * cosLat.pow(3) * (nu / rho - tanLat.pow(2))
        val vi = nu / 120 * cosLat.pow(5) *
            (5 - 18 * tanLat.pow(2) + tanLat.pow(4) + 14 * eta2 - 58 * tanLat.pow(2) * eta2)
        // At the central meridian dLon is 0, so easting is exactly E0 = 400 000 and northing is M
        // + N0.
        val dLon = lon - LON0
        val northing = i + ii * dLon.pow(2) + iii * dLon.pow(4) + iiia * dLon.pow(6)
        val easting = E0 + iv * dLon + v * dLon.pow(3) + vi * dLon.pow(5)
        return easting to northing
    }

    private const val WGS84_A = 6_378_137.0
    private const val WGS84_F = 1 / 298.257223563
    private const val AIRY_A = 6_377_563.396
    private const val AIRY_B = 6_356_256.909
    private const val F0 = 0.9996012717
    private val LAT0 = Math.toRadians(49.0)
    private val LON0 = Math.toRadians(-2.0)
    private const val E0 = 400_000.0
    private const val N0 = -100_000.0

    // WGS84 -> OSGB36: translations in metres, scale in ppm, rotations in arc seconds
    private const val H_TX = -446.448
    private const val H_TY = 125.157
    private const val H_TZ = -542.060
    private const val H_S = 20.4894
    private const val H_RX = -0.1502
    private const val H_RY = -0.2470
    private const val H_RZ = -0.8421
}
