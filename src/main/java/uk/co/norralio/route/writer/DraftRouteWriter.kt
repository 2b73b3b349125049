/*
 * Declares writing a route of a given draft type to a file, failing with RouteWriterException.
 */
package uk.co.norralio.route.writer

import java.io.File

import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route

interface DraftRouteWriter {
    @Throws(RouteWriterException::class)
    fun writeDraftFile(draftType: DraftType, route: Route): File
}
