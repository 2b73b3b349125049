package uk.co.norralio.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Reads and writes a time in epoch milliseconds as an ISO-8601 date-time, e.g.
 * "2024-05-01T10:00:00Z"; a date-time with an offset is read too.
 */
class IsoDateAdapter : TypeAdapter<Long>() {

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) writer.nullValue() else writer.value(Instant.ofEpochMilli(value).toString())
    }

    override fun read(reader: JsonReader): Long? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return OffsetDateTime.parse(reader.nextString()).toInstant().toEpochMilli()
    }
}
