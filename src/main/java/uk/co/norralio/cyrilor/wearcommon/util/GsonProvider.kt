/*
 * A single Gson built once, when the object is first used, and shared by every caller, so activity
 * types and length filter parameters are written and read through their own adapters.
 */
package uk.co.norralio.cyrilor.wearcommon.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import uk.co.norralio.cyrilor.wearcommon.adapter.ActivityLengthFilterParamsAdapter
import uk.co.norralio.cyrilor.wearcommon.adapter.ActivityTypeAdapter
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.ActivityLengthFilterParams

/**
 * Provider of the Gson instance with the activity type adapters.
 */
object GsonProvider {
    /**
     * A type hierarchy adapter, unlike a plain type adapter, also handles subclasses of the
     * registered type.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ActivityType::class.java, ActivityTypeAdapter())
        .registerTypeHierarchyAdapter(ActivityLengthFilterParams::class.java, ActivityLengthFilterParamsAdapter())
        .create()
}
