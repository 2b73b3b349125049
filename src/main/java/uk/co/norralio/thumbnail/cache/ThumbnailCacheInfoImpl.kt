/*
 * Stores thumbnail images as files named from a hash of the key, and keeps every key's ETag in one
 * properties file that is read anew on each lookup and rewritten on each save.
 */
package uk.co.norralio.thumbnail.cache

import java.io.File
import java.util.Properties

/**
 * Keeps each thumbnail as a file in [directory] and the ETags in a properties file beside them.
 */
class ThumbnailCacheInfoImpl(private val directory: File) : RouteThumbnailCacheInfo, ActivityThumbnailCacheInfo {

    private val eTagsFile = File(directory, "etags.properties")

    /**
     * Uses the key's hashCode as an unsigned hex number; e.g. a hash of -1 gives ffffffff.img.
     */
    private fun fileFor(key: String) = File(directory, key.hashCode().toUInt().toString(16) + ".img")

    @Synchronized
    private fun eTags() = Properties().apply {
        if (eTagsFile.exists()) eTagsFile.inputStream().use { load(it) }
    }

    /**
     * An ETag is returned only while its image file exists, so no tag is offered without a file to
     * fall back on.
     */
    override fun eTag(key: String): String? = eTags().getProperty(key)?.takeIf { cachedFile(key) != null }

    override fun cachedFile(key: String): File? = fileFor(key).takeIf { it.exists() }

    @Synchronized
    override fun save(key: String, eTag: String?, bytes: ByteArray): File {
        directory.mkdirs()
        val file = fileFor(key).apply { writeBytes(bytes) }
        val eTags = eTags()
        // A save without an ETag removes any old one, so a stale tag is not sent for the new
        // bytes.
        if (eTag != null) eTags.setProperty(key, eTag) else eTags.remove(key)
        eTagsFile.outputStream().use { eTags.store(it, null) }
        return file
    }
}
