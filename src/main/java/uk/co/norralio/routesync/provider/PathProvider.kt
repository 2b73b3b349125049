package uk.co.norralio.routesync.provider

import java.io.File

/**
 * Where the GPX file of a route, and its temporary file during a download, are kept.
 */
interface PathProvider {
    fun getGPXFile(id: String?): File

    fun getTempGPXFile(id: String): File

    fun getGpxDirectory(): File

    fun deleteGpxDirectory(): Boolean
}
