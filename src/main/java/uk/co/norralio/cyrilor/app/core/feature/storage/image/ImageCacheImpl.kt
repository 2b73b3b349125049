/*
 * Stores each image as a file named by its cache name, in an image_cache folder under the app's
 * files directory. cachePhoto downloads into that file and savePhoto copies into it from a Uri,
 * and each overwrites any earlier file. getPhotoUri reports the file only when it exists, and
 * clearPhoto deletes it.
 */
package uk.co.norralio.cyrilor.app.core.feature.storage.image

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps each image as one file under the app's files directory, named by its cache name.
 */
class ImageCacheImpl(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
) : ImageCache {

    /**
     * The folder is created on every call, so each method works on a fresh install. The same name
     * always maps to the same file.
     */
    private fun file(name: String) = File(File(context.filesDir, "image_cache").apply { mkdirs() }, name)

    override suspend fun cachePhoto(name: String, url: String): Uri = withContext(Dispatchers.IO) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A failed status or a missing body throws before the file is opened, so an earlier
            // image under that name is kept.
            if (!response.isSuccessful || body == null) throw IOException("Cannot download $url: ${response.code}")
            file(name).outputStream().use { body.byteStream().copyTo(it) }
        }
        Uri.fromFile(file(name))
    }

    override fun getPhotoUri(name: String): Uri? = file(name).takeIf { it.exists() }?.let(Uri::fromFile)

    override fun savePhoto(name: String, uri: Uri): Uri {
        // A Uri the resolver cannot open throws here, before the cache file is touched.
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file(name).outputStream().use { source.copyTo(it) } }
        return Uri.fromFile(file(name))
    }

    override fun clearPhoto(name: String) {
        file(name).delete()
    }
}
