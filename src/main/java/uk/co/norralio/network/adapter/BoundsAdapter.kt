/*
 * Converts Bounds to and from a four-number JSON array for Gson, in west, south, east, north
 * order. A JSON null maps to a null Bounds in both directions.
 */
package uk.co.norralio.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import uk.co.norralio.model.map.Bounds

/**
 * Reads and writes [Bounds] as a GeoJSON bbox: [west, south, east, north].
 */
class BoundsAdapter : TypeAdapter<Bounds>() {

    override fun write(writer: JsonWriter, value: Bounds?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The order must match read below. For example, Bounds with north 52, east 1, south 51 and
        // west 0 is written as [0.0, 51.0, 1.0, 52.0].
        writer.beginArray()
        writer.value(value.longitudeWest)
        writer.value(value.latitudeSouth)
        writer.value(value.longitudeEast)
        writer.value(value.latitudeNorth)
        writer.endArray()
    }

    override fun read(reader: JsonReader): Bounds? {
        // The null token is consumed so that the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        reader.beginArray()
        val west = reader.nextDouble()
        val south = reader.nextDouble()
        val east = reader.nextDouble()
        val north = reader.nextDouble()
        // nextDouble throws on fewer than four numbers, and endArray throws on more.
        reader.endArray()
        // Named arguments keep this mapping right, whatever Bounds' parameter order is.
        return Bounds(latitudeNorth = north, longitudeEast = east, latitudeSouth = south, longitudeWest = west)
    }
}
