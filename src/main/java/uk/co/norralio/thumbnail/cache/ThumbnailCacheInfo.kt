package uk.co.norralio.thumbnail.cache

import java.io.File

/**
 * The thumbnails kept on disk, by key, with the ETag the server gave each.
 */
interface ThumbnailCacheInfo {
    fun eTag(key: String): String?

    fun cachedFile(key: String): File?

    fun save(key: String, eTag: String?, bytes: ByteArray): File
}

interface RouteThumbnailCacheInfo : ThumbnailCacheInfo

interface ActivityThumbnailCacheInfo : ThumbnailCacheInfo
