/*
 * Contract for building the GPX file and visibility multipart parts, one Part per call.
 */
package uk.co.norralio.routesync.api

import java.io.File

import okhttp3.MultipartBody

import uk.co.norralio.routesync.model.VisibilityType

interface PartProvider {

    fun provideGpxFilePart(file: File): MultipartBody.Part

    fun provideVisibilityPart(visibilityType: VisibilityType): MultipartBody.Part
}
