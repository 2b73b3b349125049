/*
 * Gson adapter for a single Point. Writing emits the type and coordinates keys around
 * CoordinatesAdapter's output. Reading scans an object for the coordinates key and hands that
 * value to CoordinatesAdapter.
 */
package uk.co.norralio.route.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import uk.co.norralio.route.constant.GeoJsonConstants.Features.Geometry
import uk.co.norralio.route.model.map.Coordinates

/**
 * Reads and writes [Coordinates] as a GeoJSON Point geometry, e.g. '{"type": "Point", "coordinates": [-1.5, 50.9]}'.
 */
class GeoJsonPointAdapter : TypeAdapter<Coordinates>() {

    private val coordinatesAdapter = CoordinatesAdapter()

    override fun write(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(Geometry.TYPE_KEY).value(Geometry.Type.POINT_KEY)
        writer.name(Geometry.COORDINATES_KEY)
        coordinatesAdapter.write(writer, value)
        writer.endObject()
    }

    override fun read(reader: JsonReader): Coordinates? {
        // Anything but an object, JSON null included, is skipped and read as null.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }
        var coordinates: Coordinates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The type key is not checked, so any object with a coordinates key is read; all other
            // keys are skipped.
            if (reader.nextName() == Geometry.COORDINATES_KEY) {
                coordinates = coordinatesAdapter.read(reader)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        // Null when the object has no coordinates key.
        return coordinates
    }
}
