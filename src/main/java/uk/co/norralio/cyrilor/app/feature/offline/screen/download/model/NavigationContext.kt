/*
 * Two objects that are both serializable and parcelable, so the opening screen can be passed in a
 * Bundle or as a serialized navigation argument.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The screen the download-map flow was opened from.
 */
@Serializable
sealed class NavigationContext : Parcelable {
    @Serializable
    @Parcelize
    data object Maps : NavigationContext()

    @Serializable
    @Parcelize
    data object Saved : NavigationContext()
}
