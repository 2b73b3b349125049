package uk.co.norralio.cyrilor.offline.screen.mymaps.converter

/**
 * Converts an offline map's stored size in bytes (its download statistics) to megabytes.
 */
object MegabytesConverter {

    private const val BYTES_IN_MEGABYTE = 1024f * 1024f

    fun convertToMB(bytes: Float): Float = bytes / BYTES_IN_MEGABYTE
}
