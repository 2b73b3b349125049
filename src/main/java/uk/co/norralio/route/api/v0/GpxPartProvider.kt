package uk.co.norralio.route.api.v0

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import uk.co.norralio.trail.core.model.characteristics.Visibility

/**
 * Builds the multipart parts of a GPX upload: the file, and the visibility by name.
 */
class GpxPartProvider {

    fun provideGpxFilePart(file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("gpx", file.name, file.asRequestBody("application/gpx+xml".toMediaType()))

    fun provideVisibilityPart(visibility: Visibility): MultipartBody.Part =
        MultipartBody.Part.createFormData("visibility", visibility.name)
}
