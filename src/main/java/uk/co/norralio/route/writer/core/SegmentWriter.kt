/*
 * Declares converting one model of type T into a list of GeoJSON features.
 */
package uk.co.norralio.route.writer.core

import uk.co.norralio.route.model.geojson.feature.Feature

interface SegmentWriter<T> {
    fun write(model: T): List<Feature>
}
