package uk.co.norralio.cyrilor.map.service.legacy

import android.content.Context

/**
 * A class to describe the behaviour of a mechanism that takes a single offline region file and
 * merges it into the main offline map region database.
 */
@Deprecated("should be part of offline library")
interface MapMerger {

    /**
     * Merges a given offline region file specific by @param filePath into the main offline map
     * region database.
     */
    @Deprecated("should be part of offline library")
    fun mergeDatabase(filePath: String, callback: MapMergingCallback)

    /**
     * Returns the path to the map-merged database.
     */
    @Deprecated("should be part of offline library")
    fun getCachePath(context: Context): String
}
