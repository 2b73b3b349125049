/*
 * Keeps one draft Route per DraftType as a temporary file. The metadata provider names each type's
 * file, the writer saves the route, the file repository checks, reads and deletes the file, and
 * the parser turns its contents back into a Route.
 */
package uk.co.norralio.route.repository.file.draft

import uk.co.norralio.route.draft.Draft
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.reader.core.RouteParser
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.writer.core.RouteWriter

class DraftImpl(
    private val geoJsonWriter: RouteWriter,
    private val geoJsonParser: RouteParser,
    private val fileRepository: FileRepository,
    private val fileMetadataProvider: FileMetadataProvider
) : Draft {

    override fun saveDraft(draftType: DraftType, route: Route) {
        // delete any existing draft route
        val hasDraft = hasDraft(draftType)
        // Removing first deletes any draft already stored for this type, even if the following
        // write then fails.
        if (hasDraft) {
            removeDraft(draftType)
        }
        geoJsonWriter.writeDraftFile(draftType, route)
    }

    override fun getDraft(draftType: DraftType): Route? {
        // A missing draft returns null before any read, so the parser is only given an existing
        // file.
        if (!hasDraft(draftType)) return null
        return fileRepository.getTemporaryFile(getDraftFileMetadata(draftType)).let {
            geoJsonParser.parse(it)
        }
    }

    override fun removeDraft(draftType: DraftType) {
        fileRepository.removeTemporaryFile(getDraftFileMetadata(draftType))
    }

    override fun hasDraft(draftType: DraftType): Boolean {
        return fileRepository.temporaryFileExists(getDraftFileMetadata(draftType))
    }

    /**
     * Looks up the file metadata of the draft for the given type.
     */
    private fun getDraftFileMetadata(draftType: DraftType) =
        fileMetadataProvider.getDraftMetadata(draftType)
}
