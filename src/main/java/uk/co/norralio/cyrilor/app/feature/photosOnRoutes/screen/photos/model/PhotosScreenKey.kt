package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The route (its local id [id]) whose photos the photos screen shows. */
@Parcelize
data class PhotosScreenKey(val id: Long) : Parcelable
