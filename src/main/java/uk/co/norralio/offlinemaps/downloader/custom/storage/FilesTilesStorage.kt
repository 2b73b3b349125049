package uk.co.norralio.offlinemaps.downloader.custom.storage

import java.io.File
import java.io.IOException
import java.io.InputStream
import uk.co.norralio.offlinemaps.model.Tile

/**
 * Keeps each tile as a file named after a hash of its URL under [directory]. A tile shared by several
 * downloads is kept once; a side file lists the ids of the downloads (fetch ids) that use it, and
 * the tile is deleted when the last of them is removed.
 */
class FilesTilesStorage(private val directory: File) : TilesStorage {

    private fun fileFor(url: String) = File(directory, url.hashCode().toUInt().toString(16) + "-" + url.length)

    fun getTileFile(url: String): File? = fileFor(url).takeIf { it.exists() }

    fun saveTile(fetchId: Long, tile: Tile, input: InputStream): Long {
        directory.mkdirs()
        val file = fileFor(tile.url)
        val bytes = file.outputStream().use { input.copyTo(it) }
        addFetchId(file, fetchId)
        return bytes
    }

    /**
     * Drops [regionId] from each tile (a [Tile] or its URL); a tile that no download uses any more
     * is deleted.
     */
    fun deleteTiles(regionId: Long, tilesList: List<Any>) {
        tilesList.forEach { item ->
            val url = (item as? Tile)?.url ?: item.toString()
            val file = getTileFile(url) ?: return@forEach
            val ids = fetchIds(file) - regionId
            if (ids.isEmpty()) {
                idsFile(file).delete()
                if (!file.delete()) throw IOException("Cannot delete tile $url")
            } else {
                idsFile(file).writeText(ids.joinToString("\n"))
            }
        }
    }

    /**
     * Drops the download [fetchId] from every tile; tiles that no download uses any more are deleted.
     */
    fun deleteFetch(fetchId: Long) {
        directory.listFiles { file -> file.name.endsWith(".ids") }.orEmpty().forEach { idsFile ->
            val tile = File(directory, idsFile.name.removeSuffix(".ids"))
            val ids = fetchIds(tile)
            if (fetchId !in ids) return@forEach
            if (ids.size == 1) {
                idsFile.delete()
                if (tile.exists() && !tile.delete()) throw IOException("Cannot delete tile ${tile.name}")
            } else {
                idsFile.writeText((ids - fetchId).joinToString("\n"))
            }
        }
    }

    companion object {
        private fun idsFile(tile: File) = File(tile.parentFile, tile.name + ".ids")

        private fun fetchIds(tile: File): Set<Long> =
            idsFile(tile).takeIf { it.exists() }?.readLines()?.mapNotNull { it.toLongOrNull() }?.toSet().orEmpty()

        fun addFetchId(tile: File, fetchId: Long) {
            idsFile(tile).writeText((fetchIds(tile) + fetchId).joinToString("\n"))
        }
    }
}
