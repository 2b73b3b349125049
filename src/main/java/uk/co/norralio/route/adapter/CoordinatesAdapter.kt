/*
 * Converts Coordinates to and from a JSON array of two numbers, longitude first, and is registered
 * with Gson in GsonProvider. Writing emits that array, or JSON null for a null value. Reading
 * returns null for a JSON null or an empty array.
 */
package uk.co.norralio.route.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import uk.co.norralio.route.model.map.Coordinates

/**
 * This class handles the reading and writing of [Coordinates] to its json format represented as an array.
 *
 * For instance, a coordinates object '{ longitude: 33.0, latitude: 44.0 }' would write as '[33.0, 44.0]'
 */
class CoordinatesAdapter : TypeAdapter<Coordinates>() {

    override fun write(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginArray()
            writer.value(value.longitude)
            writer.value(value.latitude)
            writer.endArray()
        }
    }

    override fun read(reader: JsonReader): Coordinates? {
        var longitude: Double?
        var latitude: Double?
        var coordinates: Coordinates? = null
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            // Each pass consumes a longitude and latitude pair, so [1,2,3,4] yields longitude 3.0
            // and latitude 4.0.
            while (reader.hasNext()) {
                longitude = reader.nextDouble()
                latitude = reader.nextDouble()
                coordinates = Coordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            }
            reader.endArray()
        } else if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token moves the reader past it before null is returned.
            reader.nextNull()
        }
        return coordinates
    }
}
