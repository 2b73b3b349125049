/*
 * Writes an ActivityType as its runtime class's simple name and reads it back by passing that
 * string to ActivityType.fromName.
 */
package uk.co.norralio.cyrilor.wearcommon.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import uk.co.norralio.model.core.characterictics.ActivityType

class ActivityTypeAdapter : TypeAdapter<ActivityType>() {
    override fun read(`in`: JsonReader): ActivityType? =
        ActivityType.fromName(`in`.nextString())

    override fun write(out: JsonWriter, value: ActivityType?) {
        out.value((value?.javaClass)?.simpleName)
    }
}
