package uk.co.norralio.cyrilor.app.feature.home.model

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

/** The art of a learn card: a drawable shown as a tinted [Icon] or as a full [Image]. */
@Serializable
sealed class PainterSource {
    @Serializable
    data class Icon(@DrawableRes val id: Int) : PainterSource()

    @Serializable
    data class Image(@DrawableRes val id: Int) : PainterSource()
}
