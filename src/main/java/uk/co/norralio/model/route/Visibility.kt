/*
 * Each visibility is a serializable, parcelable singleton that carries the string resource of its
 * display name.
 */
package uk.co.norralio.model.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import uk.co.norralio.model.R

/**
 * Who may see a route.
 */
@Serializable
sealed class Visibility(val nameRes: Int) : Parcelable {

    /**
     * As data objects, each has a single instance, and its toString gives its own name.
     */
    @Serializable
    @Parcelize
    data object Public : Visibility(R.string.routes_visibility_public)

    @Serializable
    @Parcelize
    data object Private : Visibility(R.string.routes_visibility_private)
}
