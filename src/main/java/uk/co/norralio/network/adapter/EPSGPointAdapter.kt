/*
 * Converts Coordinates to and from a GeoJSON Point object for Gson, with longitude first as
 * GeoJSON orders it. Writing emits only type and coordinates. Reading ignores every other member,
 * type included, and keeps only the first two numbers of the coordinates array.
 */
package uk.co.norralio.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import uk.co.norralio.model.map.Coordinates

/**
 * Reads and writes [Coordinates] as a GeoJSON point in EPSG:4326:
 * {"type": "Point", "coordinates": [longitude, latitude]}.
 */
class EPSGPointAdapter : TypeAdapter<Coordinates>() {

    override fun write(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type").value("Point")
        writer.name("coordinates").beginArray().value(value.longitude).value(value.latitude).endArray()
        writer.endObject()
    }

    /**
     * Unlike write, read has no null branch, so beginObject throws on a JSON null. An object
     * without coordinates fails requireNotNull with IllegalArgumentException.
     */
    override fun read(reader: JsonReader): Coordinates {
        var coordinates: Coordinates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "coordinates") {
                reader.beginArray()
                val longitude = reader.nextDouble()
                val latitude = reader.nextDouble()
                // Further positions, such as an altitude in [lon, lat, alt], are skipped so that
                // endArray can close the array.
                while (reader.hasNext()) reader.skipValue()
                reader.endArray()
                // If coordinates appears more than once, the last one wins.
                coordinates = Coordinates(latitude = latitude, longitude = longitude)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return requireNotNull(coordinates) { "Point has no coordinates" }
    }
}
