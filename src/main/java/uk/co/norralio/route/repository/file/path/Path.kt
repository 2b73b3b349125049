/*
 * Resolves a file name into working, temporary and export path strings for the file repository.
 */
package uk.co.norralio.route.repository.file.path

interface Path {
    val directory: String
    val exportDirectory: String

    fun getFile(name: String): String
    fun getTemporaryFile(name: String): String
    fun getExportFile(name: String): String
}
