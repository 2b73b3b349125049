package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Decodes the image at a file or content Uri and writes it as a JPEG into the app's cache directory.
 */
class ImageConversionServiceImpl(private val context: Context) : ImageConversionService {
    override fun convert(uri: Uri): File {
        val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
            ?: throw IOException("Cannot decode image $uri")
        return File.createTempFile("converted_", ".jpeg", context.cacheDir).apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }
}
