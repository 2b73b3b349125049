package uk.co.norralio.route.adapter

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.ParseException

import timber.log.Timber

import uk.co.norralio.route.util.TimeUtil

/**
 * This class handles the reading and writing of [Long] to its json format represented as a date.
 *
 * A date can be serialized in various formats created at different eras in the computer industry.
 * Ideally, date's are expected to be in accordance to ISO 8601 format. That is, a date object
 * would serialize as '\{ "date": "2017-10-21T13:20:31.948Z" \}'.
 *
 */
class DateConverterAdapter : TypeAdapter<Long>() {

    override fun write(
        writer: JsonWriter,
        value: Long?
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            // A round trip only works if getTimeStampInGmt parses what getTimestampIn8601 writes.
            writer.value(TimeUtil.getTimestampIn8601(value))
        }
    }

    override fun read(reader: JsonReader): Long? {
        return if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it.
            reader.nextNull()
            null
        } else {
            val json = reader.nextString()
            deserializeToDate(json)
        }
    }

    private fun deserializeToDate(json: String): Long? {
        return try {
            TimeUtil.getTimeStampInGmt(json)
        } catch (parseException: ParseException) {
            Timber.e("Cannot parse date! " + "reason = ${parseException.message}, " +
                    "json = $json")
            // The error is rethrown as Gson's unchecked JsonSyntaxException, so callers get a Gson
            // parse error rather than ParseException.
            throw JsonSyntaxException("$json", parseException)
        }
    }
}
