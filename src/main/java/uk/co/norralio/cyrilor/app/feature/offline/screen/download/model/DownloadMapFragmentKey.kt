/*
 * Wraps a NavigationContext as a Parcelable key. KEY matches the "key" argument name that
 * DownloadMapFragmentArgs uses.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadMapFragmentKey(val navigationContext: NavigationContext) : Parcelable {
    companion object {
        const val KEY = "key"
    }
}
