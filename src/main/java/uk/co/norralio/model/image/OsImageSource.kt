package uk.co.norralio.model.image

import android.net.Uri
import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

/**
 * Where an image shown by the app comes from: a local content or file uri, a web address, or a
 * drawable resource.
 */
@Serializable
sealed class OsImageSource {

    @Serializable
    data class ImageUri(@Serializable(with = UriSerializer::class) val uri: Uri) : OsImageSource()

    @Serializable
    data class ImageUrl(val url: String) : OsImageSource()

    @Serializable
    data class ImageDrawableRes(@DrawableRes val res: Int) : OsImageSource()
}
