/*
 * Caches map style JSON files in a disk cache directory and resolves a style to a URI, preferring
 * the cached file and falling back to a bundled asset. updateMapStyles fetches every MapStyle
 * value and writes each body through a temporary file. After deleteMapStyles, getStyleUri returns
 * asset URIs again. getDirectory creates the directory when it is missing.
 */
package uk.co.norralio.cyrilor.map.repository

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.map.api.MapStyleApi
import uk.co.norralio.preferences.Preferences

class MapStyleRepositoryImpl @Inject constructor(
    private val context: Context,
    private val mapStyleApi: MapStyleApi,
    private val preferences: Preferences
) : MapStyleRepository {


    override suspend fun updateMapStyles() {
        withContext(Dispatchers.IO) {
            // This one stored ETag is sent with the request for every style in the loop.
            val eTag = preferences.getString(E_TAG_MAP_STYLE_KEY, "")
            getDirectory().also { directory ->
                MapStyleApi.MapStyle.values().forEach {
                    fetchAndSave(eTag, true, directory, it)
                }
            }
        }
    }

    override suspend fun deleteMapStyles(): Boolean {
        // A delete is attempted for every style before the results are combined, so a false result
        // still leaves the other files removed. File.delete returns false for a missing file, so
        // the result is true only if all three files existed and were deleted.
        return MapStyleApi.MapStyle.values().map {
            File("${getDirectory().canonicalPath}/${it}.json").delete()
        }.all { it }
    }

    override fun getStyleUri(mapStyle: MapStyleApi.MapStyle): String {
       val file = File("${getDirectory().canonicalPath}/${mapStyle}.json")
        return if (file.exists()) {
            Uri.fromFile(file).toString()
        } else {
            getLocalStyle(mapStyle = mapStyle)
        }
    }

    private fun getLocalStyle(mapStyle: MapStyleApi.MapStyle) = when (mapStyle) {
            MapStyleApi.MapStyle.AUTO -> "asset://styles/leisure_auto.json"
            MapStyleApi.MapStyle.LANDRANGER -> "asset://styles/leisure_1_50.json"
            MapStyleApi.MapStyle.EXPLORER -> "asset://styles/leisure_1_25.json"
        }

    private fun getDirectory() = Module.getDiskCacheDir(context, DIRECTORY_NAME)
        .apply {
            if (!exists()) this.mkdir()
        }

    internal suspend fun fetchAndSave(
        eTag: String,
        fetchLegacy:Boolean,
        directory: File,
        mapStyle: MapStyleApi.MapStyle
    ) {
        withContext(Dispatchers.IO) {
            val response = mapStyleApi
                .getMapStyle(fetchLegacy = fetchLegacy, mapStyle = mapStyle, eTag = eTag)
            // A null body writes nothing and leaves any previously cached file as it was.
            response.body()?.use {
                val file = File(directory, "$mapStyle.json")
                val tempFile = File(directory, "$mapStyle.json.tmp")
                copyInputStreamToFile(tempFile, it.byteStream())
                // The data is written to a .tmp file first, so the style file is replaced only by
                // a complete copy; if the rename fails, the temporary file is deleted.
                if (!tempFile.renameTo(file)) tempFile.delete()
            }
        }
    }

    private fun copyInputStreamToFile(file: File, inputStream: InputStream) {
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }

    companion object {
        private const val DIRECTORY_NAME = "map_styles"
        private const val E_TAG_MAP_STYLE_KEY = "e_tag_map_style_key"
    }
}
