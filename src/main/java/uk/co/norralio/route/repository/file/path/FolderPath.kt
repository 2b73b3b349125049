package uk.co.norralio.route.repository.file.path

import uk.co.norralio.route.constant.FileConstants

/**
 * A [Path] in one folder: temporary files carry the temp_ prefix, exports go to its export subfolder.
 */
open class FolderPath(override val directory: String) : Path {

    override val exportDirectory: String = "$directory/${FileConstants.SubDirectory.EXPORT}"

    override fun getFile(name: String) = "$directory/$name"

    override fun getTemporaryFile(name: String) = "$directory/${FileConstants.Prefix.TEMPORARY_PREFIX}$name"

    override fun getExportFile(name: String) = "$exportDirectory/$name"
}
