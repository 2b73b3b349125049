package uk.co.norralio.cyrilor.wearcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The device a recording or status comes from, exchanged by [key].
 */
@Parcelize
enum class Source(val key: String) : Parcelable {
    Phone("phone"),
    Wear("wear"),
    Default("default");

    companion object {
        /** An unknown or empty key reads as Default. */
        fun fromKey(key: String): Source = entries.firstOrNull { it.key == key } ?: Default
    }
}
