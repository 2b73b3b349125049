/*
 * Builds the OkHttp multipart parts for a route upload. One is a plain-text "visibility" field
 * holding the visibility type's id, and the other is a "route_message" file field carrying the GPX
 * file as octet-stream. Each part sets its own Content-Disposition and Content-Transfer-Encoding
 * headers, and linkedMapOf keeps them in insertion order when toHeaders converts them.
 */
package uk.co.norralio.routesync.api

import java.io.File
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import uk.co.norralio.routesync.model.VisibilityType

class RouteRequestDataProvider : PartProvider {

    override fun provideVisibilityPart(visibilityType: VisibilityType): MultipartBody.Part {
        val value = visibilityType.visibilityTypeId.toString()
        val visibilityPartBodyHeaders =
            linkedMapOf(
                Pair(
                    "Content-Disposition",
                    "form-data; name=\"visibility\""
                ),
                Pair("Content-Transfer-Encoding", "binary")
            )

        // The id is sent as its string form, e.g. an id of 2 becomes the text "2".
        val valueBodyPart = RequestBody.create(
            "text/plain; charset=UTF-8".toMediaTypeOrNull(),
            value
        )
        // The Content-Type comes from the body's media type, because OkHttp rejects part headers
        // that contain Content-Type or Content-Length.
        return MultipartBody.Part.create(
            visibilityPartBodyHeaders.toHeaders(),
            valueBodyPart
        )
    }

    override fun provideGpxFilePart(file: File): MultipartBody.Part {
        // The file's contents are read when the request body is written, not here, so a missing
        // file fails at send time.
        val requestFile = RequestBody.create(
            "application/octet-stream".toMediaTypeOrNull(),
            file
        )
        val routeMessagePartBodyHeaders =
            linkedMapOf(
                Pair(
                    "Content-Disposition",
                    "form-data; name=\"route_message\"; filename=\"${file.name}\""
                ),
                Pair("Content-Transfer-Encoding", "binary")
            )

        return MultipartBody.Part.create(routeMessagePartBodyHeaders.toHeaders(), requestFile)
    }
}
