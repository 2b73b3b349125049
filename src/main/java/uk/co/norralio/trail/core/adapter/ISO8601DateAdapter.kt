/*
 * Converts millisecond timestamps to and from ISO 8601 text in UTC for Gson. It always writes
 * milliseconds and reads text with or without them.
 */
package uk.co.norralio.trail.core.adapter

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes a timestamp in milliseconds as an ISO 8601 date in UTC, e.g. "2017-10-21T13:20:31.948Z".
 */
class ISO8601DateAdapter : TypeAdapter<Long>() {

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(format(MILLIS_PATTERN).format(value))
        }
    }

    override fun read(reader: JsonReader): Long? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = reader.nextString()
        return try {
            // A dot marks the millisecond part, so text without one is read with the seconds
            // pattern.
            val pattern = if (json.contains('.')) MILLIS_PATTERN else SECONDS_PATTERN
            format(pattern).parse(json)!!.time
        } catch (e: ParseException) {
            // A parse failure becomes Gson's syntax error, which carries the text.
            throw JsonSyntaxException(json, e)
        }
    }

    /**
     * Each call builds a new formatter, since SimpleDateFormat is not thread-safe. The Z in the
     * pattern is a literal, so the zone is set to UTC here.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.UK).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private companion object {
        const val MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SECONDS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
