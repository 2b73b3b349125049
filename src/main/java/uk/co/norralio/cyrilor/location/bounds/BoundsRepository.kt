package uk.co.norralio.cyrilor.location.bounds

import com.esri.core.geometry.Envelope

/**
 * A generic way to check if a coordinates is within expected latitude and longitude bounds
 */
interface BoundsRepository {

    /**
     * Check if the expected coordinates are in bounds of what is expected
     */
    fun isInBounds(latitude: Double, longitude: Double): Boolean

    /**
     * Retrieves the current bounds that is being used to check a coordinate against
     */
    fun getBounds(): Envelope
}
