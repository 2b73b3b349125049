/*
 * Converts ActivityLengthFilterParams values to and from a JSON object with "type", "imperial" and
 * "metric" fields. Writing stores the runtime class's simple name and the two unit values, each
 * serialized through the shared GsonProvider instance. Reading consumes the unit values but
 * rebuilds the result from the type name alone, picking one of a fixed set of
 * ActivityLengthFilterParams objects. Any unit data in the JSON therefore never reaches the
 * result, because each object already carries its own units.
 */
package uk.co.norralio.cyrilor.wearcommon.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import uk.co.norralio.model.route.ActivityLengthFilterParams
import uk.co.norralio.cyrilor.wearcommon.util.GsonProvider

class ActivityLengthFilterParamsAdapter : TypeAdapter<ActivityLengthFilterParams>() {

    override fun read(`in`: JsonReader): ActivityLengthFilterParams? {
        var type: String? = null
        // Fields may appear in any order, so the type is held in a local and only matched after
        // the whole object has been read.
        `in`.beginObject()
        while (`in`.hasNext()) {
            when (`in`.nextName()) {
                TYPE -> type = `in`.nextString()
                // Unit values are consumed but not used; only the type selects the instance
                METRIC_KEY -> {
                    GsonProvider.gson.fromJson(`in`, Any::class.java)
                }
                IMPERIAL_KEY -> {
                    GsonProvider.gson.fromJson(`in`, Any::class.java)
                }
            }
        }
        `in`.endObject()
        // The stored name is matched against each object's Java simple name, so
        // "OnFootRunningFilterParams" gives back that object. A missing or unknown type returns
        // null rather than throwing.
        return when {
            type == ActivityLengthFilterParams.OnFootWalkingFilterParams::class.java.simpleName -> ActivityLengthFilterParams.OnFootWalkingFilterParams
            type == ActivityLengthFilterParams.OnFootRunningFilterParams::class.java.simpleName -> ActivityLengthFilterParams.OnFootRunningFilterParams
            type == ActivityLengthFilterParams.CyclingOnRoadFilterParams::class.java.simpleName -> ActivityLengthFilterParams.CyclingOnRoadFilterParams
            type == ActivityLengthFilterParams.CyclingOffRoadFilterParams::class.java.simpleName -> ActivityLengthFilterParams.CyclingOffRoadFilterParams
            type == ActivityLengthFilterParams.OtherHorseRideFilterParams::class.java.simpleName -> ActivityLengthFilterParams.OtherHorseRideFilterParams
            type == ActivityLengthFilterParams.OtherPaddlingFilterParams::class.java.simpleName -> ActivityLengthFilterParams.OtherPaddlingFilterParams
            type == ActivityLengthFilterParams.OtherFilterParams::class.java.simpleName -> ActivityLengthFilterParams.OtherFilterParams
            else -> null
        }
    }

    /**
     * For a null value the type field is written as JSON null, and both unit fields become null
     * because Gson serializes null as "null".
     */
    override fun write(out: JsonWriter, value: ActivityLengthFilterParams?) {
        out.beginObject()
        out
            .name(TYPE)
            .value((value?.javaClass)?.simpleName)
        // The unit values are written as raw JSON through jsonValue, so they appear as nested
        // objects rather than quoted strings.
        out.name(IMPERIAL_KEY)
            .jsonValue(GsonProvider.gson.toJson(value?.imperial))
        out.name(METRIC_KEY)
            .jsonValue(GsonProvider.gson.toJson(value?.metric))
        out.endObject()
    }

    companion object {
        private const val TYPE = "type"
        private const val METRIC_KEY = "metric"
        private const val IMPERIAL_KEY = "imperial"
    }
}
