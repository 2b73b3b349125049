/*
 * Converts Coordinates to and from a two-number JSON array, latitude first and longitude second,
 * and maps JSON null to null in both directions.
 */
package uk.co.norralio.cyrilor.homelocation.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import javax.inject.Inject

import uk.co.norralio.cyrilor.homelocation.model.Coordinates

class CoordinatesTypeAdapter @Inject constructor() : TypeAdapter<Coordinates>() {

    override fun write(out: JsonWriter, value: Coordinates?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.beginArray()
            out.value(value.latitude)
            out.value(value.longitude)
            out.endArray()
        }
    }

    override fun read(input: JsonReader): Coordinates? {
        // The null token is consumed with nextNull so the reader moves past it.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }

        input.beginArray()

        // Every number is collected. For [51.5, -0.1, 12.0] this gives latitude 51.5 and longitude
        // -0.1, and the third value is ignored. Fewer than two values make the indexing below
        // throw IndexOutOfBoundsException.
        val array = mutableListOf<Double>()

        while (input.hasNext()) {
            array.add(input.nextDouble())
        }

        input.endArray()

        return Coordinates(
            latitude = array[0],
            longitude = array[1]
        )
    }
}
