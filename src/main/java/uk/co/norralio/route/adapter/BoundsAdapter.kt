/*
 * Converts Bounds to and from a JSON array of four numbers, ordered west, south, east, north, and
 * is registered with Gson in GsonProvider. Writing emits that array, or JSON null for a null
 * value. Reading accepts only an array and skips any other token, returning null for it.
 */
package uk.co.norralio.route.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import uk.co.norralio.route.model.map.Bounds

/**
 * This class handles the reading and writing of [Bounds] to its json format represented as an array.
 *
 * For instance, a bounds object '{ latitudeSouth :1.0 , longitudeWest: 6.0, latitudeNorth: 3.0, longitudeEast: 4.0}'
 * would write as '[6.0, 1.0, 4.0, 3.0]'.
 */
class BoundsAdapter : TypeAdapter<Bounds>() {

    override fun write(writer: JsonWriter, value: Bounds?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The order here must match the order read() consumes, or the corners would swap on a
            // round trip.
            writer.beginArray()
            writer.value(value.longitudeWest)
            writer.value(value.latitudeSouth)
            writer.value(value.longitudeEast)
            writer.value(value.latitudeNorth)
            writer.endArray()
        }
    }

    override fun read(reader: JsonReader): Bounds? {
        var latitudeNorth: Double?
        var longitudeEast: Double?
        var latitudeSouth: Double?
        var longitudeWest: Double?
        var bounds: Bounds? = null
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            // Each pass consumes four numbers and rebuilds bounds, so [1,2,3,4,5,6,7,8] ends with
            // west 5.0 and north 8.0; an empty array leaves bounds null.
            while (reader.hasNext()) {
                longitudeWest = reader.nextDouble()
                latitudeSouth = reader.nextDouble()
                longitudeEast = reader.nextDouble()
                latitudeNorth = reader.nextDouble()
                bounds = Bounds(
                    latitudeNorth = latitudeNorth,
                    longitudeEast = longitudeEast,
                    latitudeSouth = latitudeSouth,
                    longitudeWest = longitudeWest
                )
            }
            reader.endArray()
        } else {
            // Skipping moves the reader past the unexpected value, including JSON null, which then
            // reads as null.
            reader.skipValue()
        }
        return bounds
    }
}
