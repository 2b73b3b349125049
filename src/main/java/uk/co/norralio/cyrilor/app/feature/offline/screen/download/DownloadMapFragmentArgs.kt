/*
 * Moves the one optional navigation argument "key" between a DownloadMapFragmentArgs value and a
 * Bundle or SavedStateHandle, in both directions. toBundle and toSavedStateHandle write the key
 * under the name "key", and fromBundle and fromSavedStateHandle read it back from there. A missing
 * entry gives a null key. Each method checks for Parcelable before Serializable, and because
 * DownloadMapFragmentKey is Parcelable, the Parcelable branch is the one that runs.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadMapFragmentKey

data class DownloadMapFragmentArgs(
    val key: DownloadMapFragmentKey? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This branch runs even when key is null, so the bundle always gets a "key" entry, which
        // may hold null.
        if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
            result.putParcelable("key", this.key as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
            result.putSerializable("key", this.key as? Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
            // As in toBundle, the "key" entry is set even for a null key, so fromSavedStateHandle
            // will find it present.
            result.set("key", this.key as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
            result.set("key", this.key as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadMapFragmentArgs {
            // The class loader must be set before get, so that the Parcelable key can be rebuilt
            // from the bundle's data using this app's classes.
            bundle.classLoader = DownloadMapFragmentArgs::class.java.classLoader
            val __key : DownloadMapFragmentKey?
            if (bundle.containsKey("key")) {
                if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java) ||
                    Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
                    // A stored null casts to null. An entry of any other type makes this cast
                    // throw ClassCastException.
                    __key = bundle.get("key") as DownloadMapFragmentKey?
                } else {
                    throw UnsupportedOperationException(DownloadMapFragmentKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent entry gives null, which matches the constructor's default for key.
                __key = null
            }
            return DownloadMapFragmentArgs(__key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadMapFragmentArgs {
            val __key : DownloadMapFragmentKey?
            if (savedStateHandle.contains("key")) {
                if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java) ||
                    Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
                    // A stored null also comes back as null here, so a present but null entry and
                    // an absent entry both give a null key.
                    __key = savedStateHandle.get<DownloadMapFragmentKey>("key")
                } else {
                    throw UnsupportedOperationException(DownloadMapFragmentKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __key = null
            }
            return DownloadMapFragmentArgs(__key)
        }
    }
}
