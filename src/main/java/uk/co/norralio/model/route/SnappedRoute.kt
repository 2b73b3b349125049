/*
 * Groups a route's distance, time, data source and coordinate list into one value, compared field
 * by field.
 */
package uk.co.norralio.model.route

import uk.co.norralio.model.map.Coordinates

data class SnappedRoute(val distance: Double,
                        val time: Long,
                        val dataSource: DataSource,
                        val coordinates: List<Coordinates>)
