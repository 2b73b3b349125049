package uk.co.norralio.cyrilor.app.core.feature.storage.image

import android.net.Uri

/**
 * Images kept on the device under a name (such as "profile_picture"), so they show without a
 * network call.
 */
interface ImageCache {
    /** Downloads the image at [url] and keeps it under [name]; returns the kept file's Uri. */
    suspend fun cachePhoto(name: String, url: String): Uri

    /** The Uri of the image kept under [name], or null when there is none. */
    fun getPhotoUri(name: String): Uri?

    /** Copies the image at [uri] (a file or content Uri) under [name]; returns the kept file's Uri. */
    fun savePhoto(name: String, uri: Uri): Uri

    fun clearPhoto(name: String)
}
