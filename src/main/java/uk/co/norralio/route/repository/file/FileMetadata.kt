/*
 * Pairs a file name with its Path to locate one file.
 */
package uk.co.norralio.route.repository.file

import uk.co.norralio.route.repository.file.path.Path

data class FileMetadata(
    val name: String,
    val path: Path
)
