/*
 * Checks a latitude/longitude pair against an injected Envelope, reading its y range as latitude
 * and its x range as longitude, with points on an edge counting as inside.
 */
package uk.co.norralio.cyrilor.location.bounds

import com.esri.core.geometry.Envelope

import javax.inject.Inject

/**
 * Check if a coordinate [isInBounds] checks against what is [unitedKingdomEnvelope]
 */
class UnitedKingdomBoundsRepository @Inject constructor(
    val unitedKingdomEnvelope: Envelope
) : BoundsRepository {

    override fun getBounds(): Envelope = unitedKingdomEnvelope

    override fun isInBounds(latitude: Double, longitude: Double): Boolean {
        val xMin = unitedKingdomEnvelope.xMin
        val xMax = unitedKingdomEnvelope.xMax
        val yMin = unitedKingdomEnvelope.yMin
        val yMax = unitedKingdomEnvelope.yMax
        // Example: with y from 49 to 61 and x from -8 to 2, the pair (51.5, -0.1) is in bounds but
        // (51.5, 3.0) is not, because its longitude is past xMax.
        return latitude in yMin..yMax && longitude in xMin..xMax
    }
}
