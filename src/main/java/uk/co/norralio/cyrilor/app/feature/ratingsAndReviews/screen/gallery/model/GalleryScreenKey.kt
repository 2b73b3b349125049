/*
 * Parcelable argument holding a route ID, so it can travel in a Bundle.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryScreenKey(val routeID: Long) : Parcelable
