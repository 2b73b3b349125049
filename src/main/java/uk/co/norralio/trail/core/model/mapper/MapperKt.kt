/*
 * Trail-named wrappers around the route library's mappers. They convert coordinates, bounds and
 * source applications between the trail types and the app's model types. Each extension just
 * delegates to the aliased routeToDomain or routeToRemote, and the receiver type picks the
 * overload.
 */
package uk.co.norralio.trail.core.model.mapper

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.SourceApplication
import uk.co.norralio.route.model.mapper.toDomain as routeToDomain
import uk.co.norralio.route.model.mapper.toRemote as routeToRemote

/*
 * The route library's model mappers (uk.co.norralio.route.model.mapper) under the trail name.
 */

fun uk.co.norralio.trail.core.model.map.Coordinates.toDomain(): Coordinates = routeToDomain()

/**
 * Here plain Coordinates means the app model imported above. The fully qualified type is the trail
 * alias of the route library's class.
 */
fun Coordinates.toRemote(): uk.co.norralio.trail.core.model.map.Coordinates = routeToRemote()

fun List<uk.co.norralio.trail.core.model.map.Coordinates>.toDomain(): List<Coordinates> = routeToDomain()

/**
 * On the JVM this becomes a static toRemote taking a List, the same signature as the plain
 * function below, which is why that one carries its own JvmName.
 */
fun List<Coordinates>.toRemote(): List<uk.co.norralio.trail.core.model.map.Coordinates> = routeToRemote()

/** The same as [List.toRemote], called with the list as its argument. */
@JvmName("toRemoteCoordinates")
fun toRemote(coordinates: List<Coordinates>): List<uk.co.norralio.trail.core.model.map.Coordinates> = coordinates.toRemote()

fun uk.co.norralio.trail.core.model.map.Bounds.toDomain(): Bounds = routeToDomain()

fun Bounds.toRemote(): uk.co.norralio.trail.core.model.map.Bounds = routeToRemote()

/**
 * The qualified SourceApplication is the route library's type; the unqualified one is the app
 * model's.
 */
fun uk.co.norralio.route.model.route.metadata.SourceApplication.toDomain(): SourceApplication = routeToDomain()

fun SourceApplication.toRemote(): uk.co.norralio.route.model.route.metadata.SourceApplication = routeToRemote()
