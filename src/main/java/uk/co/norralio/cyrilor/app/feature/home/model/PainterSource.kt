package uk.co.norralio.cyrilor.app.feature.home.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The art of a learn card: a drawable shown as a tinted [Icon] or as a full [Image]. */
@Serializable
sealed class PainterSource : Parcelable {
    @Serializable
    @Parcelize
    data class Icon(@DrawableRes val id: Int) : PainterSource()

    @Serializable
    @Parcelize
    data class Image(@DrawableRes val id: Int) : PainterSource()
}
