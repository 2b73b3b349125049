/*
 * Gson adapter that accepts two server shapes for a route's media and yields one MediaSummary. It
 * branches on the next token: an object goes to readSummary, an array to readList, and anything
 * else is skipped and read as null. Writing always emits the summary object form, so a list that
 * was read in is written back out as a summary.
 */
package uk.co.norralio.route.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import uk.co.norralio.route.model.route.metadata.MediaSummary

/**
 * Reads a route's media into a [MediaSummary]: either the summary object itself, or the list of
 * media items ('[{"url": ...}, ...]'), which is summed up as its count and first photo's url.
 */
class MediaAdapter : TypeAdapter<MediaSummary>() {

    override fun write(writer: JsonWriter, value: MediaSummary?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(CONTAINS_PHOTOS).value(value.containsPhotos)
        writer.name(PHOTO_URL).value(value.photoUrl)
        writer.name(TOTAL_MEDIA_COUNT).value(value.totalMediaCount)
        writer.endObject()
    }

    override fun read(reader: JsonReader): MediaSummary? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> readSummary(reader)
        JsonToken.BEGIN_ARRAY -> readList(reader)
        else -> {
            reader.skipValue()
            null
        }
    }

    private fun readSummary(reader: JsonReader): MediaSummary {
        var containsPhotos: Boolean? = null
        var photoUrl: String? = null
        var totalMediaCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null is consumed here so the typed next calls below never meet it; the field
            // keeps null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                CONTAINS_PHOTOS -> containsPhotos = reader.nextBoolean()
                PHOTO_URL -> photoUrl = reader.nextString()
                TOTAL_MEDIA_COUNT -> totalMediaCount = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return MediaSummary(containsPhotos, photoUrl, totalMediaCount)
    }

    private fun readList(reader: JsonReader): MediaSummary {
        val urls = mutableListOf<String?>()
        reader.beginArray()
        while (reader.hasNext()) {
            var url: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Only a string url is kept. An item with a missing or non-string url adds null
                // but still counts.
                if (reader.nextName() == URL && reader.peek() == JsonToken.STRING) url = reader.nextString() else reader.skipValue()
            }
            reader.endObject()
            urls.add(url)
        }
        reader.endArray()
        // For '[{"url":"a"},{}]' this gives true, "a" and 2; for '[]' it gives false, null and 0.
        // photoUrl is the first item's url even when that is null.
        return MediaSummary(urls.isNotEmpty(), urls.firstOrNull(), urls.size)
    }

    private companion object {
        const val CONTAINS_PHOTOS = "containsPhotos"
        const val PHOTO_URL = "photoUrl"
        const val TOTAL_MEDIA_COUNT = "totalMediaCount"
        const val URL = "url"
    }
}
