/*
 * Builds one shared, pretty-printing Gson instance that serializes Coordinates and Bounds through
 * their array adapters.
 */
package uk.co.norralio.route.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import uk.co.norralio.route.adapter.BoundsAdapter
import uk.co.norralio.route.adapter.CoordinatesAdapter
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates

/**
 * Provider of Gson instance.
 *
 */
object GsonProvider {

    private const val VERSION = 1.0

    /**
     * Gson instance with custom type adapters.
     */
    val gson: Gson = GsonBuilder()
        .setVersion(VERSION)
        .registerTypeAdapter(
            Coordinates::class.java,
            CoordinatesAdapter()
        )
        .registerTypeAdapter(
            Bounds::class.java,
            BoundsAdapter()
        )
        .setPrettyPrinting().create()
}
