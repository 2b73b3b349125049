/*
 * Downloads every API map style and caches each one as a file named by the type value of the
 * matching injected MapStyle. updateMapStyles reads the saved tag once, then fetches the styles
 * one after another on the IO dispatcher, always with the legacy flag set. getStyle reads a cached
 * file back by name, and invalidateCache deletes the whole cache directory.
 */
package uk.co.norralio.cyrilor.offline.style.api

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uk.co.norralio.map.utils.MapStylesFileStore
import uk.co.norralio.cyrilor.di.annotation.MapStylesQualifiers
import uk.co.norralio.cyrilor.map.config.style.MapStyle
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository
import uk.co.norralio.preferences.Preferences

internal class MapStyleRepositoryImpl @Inject constructor(
    private val mapStyleApi: MapStyleApi,
    private val preferences: Preferences,
    private val mapStylesFileStore: MapStylesFileStore,
    @MapStylesQualifiers.LeisureStyle private val leisure: MapStyle,
    @MapStylesQualifiers.Leisure25kStyle private val leisure25k: MapStyle,
    @MapStylesQualifiers.Leisure50kStyle private val leisure50k: MapStyle,
) : MapStyleRepository {

    override suspend fun updateMapStyles() = withContext(Dispatchers.IO) {
        // An empty string is sent when no tag has been saved, and the same tag goes with all three
        // requests.
        val eTag = preferences.getString(E_TAG_MAP_STYLE_KEY, "")
        MapStyleApi.MapStyle.values().forEach { style ->
            fetchAndSave(eTag, true, style)
        }
    }

    override fun invalidateCache() {
        val file = File(mapStylesFileStore.getDirectoryPath())
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    override fun getStyle(fileName: String): String {
        return mapStylesFileStore.readFromFile(fileName)
    }

    private suspend fun fetchAndSave(eTag: String, fetchLegacy: Boolean, style: MapStyleApi.MapStyle): File? =
        withContext(Dispatchers.IO) {
            val response = mapStyleApi.getMapStyle(
                fetchLegacy = fetchLegacy,
                eTag = eTag,
                mapStyle = style,
            )
            // Retrofit gives a null body for non-2xx responses, so those responses save nothing
            // and return null.
            response.body()?.let { responseBody ->
                mapStylesFileStore.saveToFile(
                    fileName = getMapStyle(style).type.value,
                    body = responseBody.byteStream()
                )
            }
        }

    /**
     * The when must cover every enum value: LANDRANGER maps to the 50k style and EXPLORER to the
     * 25k one.
     */
    private fun getMapStyle(style: MapStyleApi.MapStyle) = when (style) {
        MapStyleApi.MapStyle.AUTO -> leisure
        MapStyleApi.MapStyle.LANDRANGER -> leisure50k
        MapStyleApi.MapStyle.EXPLORER -> leisure25k
    }

    private companion object {
        const val E_TAG_MAP_STYLE_KEY = "e_tag_map_style_key"
    }
}
