// Back-end replacement (tests and start command): the route store behind the route endpoints, GPX and GeoJSON in, out and searched.
package uk.co.norralio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import org.w3c.dom.Element

/** A route as the server keeps it: always as a GeoJSON FeatureCollection, with the GPX it was uploaded as, if any. */
class StoredRoute(val id: String, val owner: String?, var doc: JsonObject, var gpx: String?) {
    /**
     * version starts at 1 and goes up by one on each replace and patch; complete strips any client
     * version, so only the server sets it.
     */
    var version = 1
    /**
     * It is answered as viewCount and is the POPULARITY_SCORE sort key.
     */
    var views = 0
    val created = System.currentTimeMillis()
    /**
     * updated starts equal to created and is moved on by replace and patch; it is the newest-first
     * key that ends every search order.
     */
    var updated = created
    /**
     * Maps a user to the time of their bookmark in epoch milliseconds; metadata turns the caller's
     * entry into bookmarkedAt, and search's saved filter looks for the caller's key.
     */
    val bookmarkedBy = ConcurrentHashMap<String, Long>()
    /**
     * Maps a user to their rating, so each user has at most one; the average of the values, taken
     * as 0.0 when there are none, is what minRating and AVERAGE_RATING use.
     */
    val ratings = ConcurrentHashMap<String, Int>()

    /** [lon, lat(, ele)] of the track: line strings first, then the track points, waypoints left out. */
    fun track(): List<List<Double>> = trackOf(doc)

    /**
     * metadata is looked at before characteristics, and a route with neither defaults to PRIVATE,
     * so only its owner sees it.
     */
    val visibility: String get() = doc.obj("metadata")?.str("visibility") ?: doc.obj("characteristics")?.str("visibility") ?: "PRIVATE"
    val name: String get() = doc.obj("metadata")?.str("name") ?: ""
    /**
     * A distance given in characteristics wins over the summed track length; complete writes one
     * on create and replace, so the sum is only a fallback.
     */
    fun distance(): Double = doc.obj("characteristics")?.num("distance") ?: length(track())
    /**
     * start and end re-read the whole track on each call; because loose points come after the
     * lines, end is the last loose track point when there is one.
     */
    fun start() = track().firstOrNull()
    fun end() = track().lastOrNull()

    /** The summary the create, update and search calls answer with. */
    fun metadata(user: String?): JsonObject = JsonObject().apply {
        // bbox is JsonNull for an empty track, and then startPoint and endPoint are left out.
        addProperty("id", id)
        addProperty("version", version)
        add("bbox", bbox(track()))
        add("characteristics", doc.obj("characteristics")?.deepCopy() ?: JsonObject())
        add("metadata", metadataFor(user))
        start()?.let { add("startPoint", point(it)) }
        end()?.let { add("endPoint", point(it)) }
        // bookmarkedAt appears only for a signed-in caller who has bookmarked the route.
        user?.let { bookmarkedBy[it] }?.let { addProperty("bookmarkedAt", iso(it)) }
        // Members taken from the stored doc are deep-copied, so changing the answer cannot change
        // the stored route.
        doc.get("media")?.let { add("media", it.deepCopy()) }
        addProperty("viewCount", views)
    }

    /** The metadata with its origin as the caller sees it: who made the route and whether it is the caller's. */
    private fun metadataFor(user: String?): JsonObject = (doc.obj("metadata")?.deepCopy() ?: JsonObject()).apply {
        // origin is taken from the copy, or created in it, so the stored metadata is never
        // touched; owned is worked out afresh for each caller.
        val origin = obj("origin") ?: JsonObject().also { add("origin", it) }
        owner?.let { origin.addProperty("createdBy", it) }
        // A null user never owns a route, not even one whose owner is null.
        origin.addProperty("owned", user != null && user == owner)
    }

    fun provider(): JsonObject? = doc.obj("metadata")?.obj("origin")?.obj("provider")

    /** The whole route as GeoJSON, with the server's id, version and bounds. */
    fun geoJson(user: String?): JsonObject = doc.deepCopy().apply {
        add("metadata", metadataFor(user))
        addProperty("id", id)
        addProperty("version", version)
        add("bbox", bbox(track()))
    }

    /** The route as GPX: the uploaded file when there was one, else written from the GeoJSON. */
    fun gpxText(): String = gpx ?: writeGpx(doc)

    /** Private routes are the owner's alone; unlisted ones open by id for anyone but are found by no one else. */
    fun isVisibleTo(user: String?) = visibility != "PRIVATE" || (user != null && user == owner)
    /**
     * isListedFor is stricter than isVisibleTo: an UNLISTED route opens by id for anyone, but it
     * is listed only for its owner.
     */
    fun isListedFor(user: String?) = visibility == "PUBLIC" || (user != null && user == owner)
}

/**
 * Routes are kept in memory only, keyed by their id.
 */
class RouteStore {
    val routes = ConcurrentHashMap<String, StoredRoute>()

    /**
     * The id is a random UUID, and the doc is completed with the current time as its creation time
     * before it is stored.
     */
    fun create(owner: String?, doc: JsonObject, gpx: String?): StoredRoute =
        StoredRoute(UUID.randomUUID().toString(), owner, complete(doc, System.currentTimeMillis()), gpx).also { routes[it.id] = it }

    /**
     * The id, owner and creation time are kept, so createdAt stays the original; a null gpx makes
     * gpxText write GPX from the new GeoJSON.
     */
    fun replace(route: StoredRoute, doc: JsonObject, gpx: String?) {
        route.doc = complete(doc, route.created)
        route.gpx = gpx
        route.version++
        route.updated = System.currentTimeMillis()
    }

    /** A PATCH: the given top-level members replace the stored ones; characteristics and metadata are merged member by member. */
    fun patch(route: StoredRoute, changes: JsonObject) {
        // The merge goes one level deep. For example, stored characteristics {distance: 5,
        // activity: WALK} patched with {characteristics: {activity: RUN}} become {distance: 5,
        // activity: RUN}; any non-object value, or a new key, replaces what is stored. complete is
        // not run, so distance, climb and loop are not worked out again.
        for ((key, value) in changes.entrySet()) {
            val old = route.doc.get(key)
            if (old is JsonObject && value is JsonObject) value.entrySet().forEach { old.add(it.key, it.value) }
            else route.doc.add(key, value)
        }
        // New features no longer match the uploaded file, so the GPX is dropped and gpxText writes
        // it from the GeoJSON instead.
        if (changes.has("features")) route.gpx = null
        // modifiedAt is set only when the stored metadata is an object.
        route.doc.obj("metadata")?.addProperty("modifiedAt", iso(System.currentTimeMillis()))
        route.version++
        route.updated = System.currentTimeMillis()
    }

    /** Fills what the server works out itself: the type, the dates, and distance, climb and loop when the client did not give them. */
    private fun complete(doc: JsonObject, created: Long): JsonObject = doc.deepCopy().apply {
        // The type is forced, and any client id and version are removed.
        addProperty("type", "FeatureCollection")
        remove("id"); remove("version")
        val track = trackOf(this)
        val characteristics = obj("characteristics") ?: JsonObject().also { add("characteristics", it) }
        if (!characteristics.has("distance")) characteristics.addProperty("distance", length(track))
        // Differences of consecutive elevations, skipping points without a third value. For
        // example, elevations 10, 15 and 12 give 5 and -3, so ascent is 5 and descent is 3; fewer
        // than two elevations give no differences, and then neither member is written.
        val heights = track.mapNotNull { it.getOrNull(2) }.zipWithNext { a, b -> b - a }
        if (heights.isNotEmpty() && !characteristics.has("elevationAscent")) characteristics.addProperty("elevationAscent", heights.filter { it > 0 }.sum())
        if (heights.isNotEmpty() && !characteristics.has("elevationDescent")) characteristics.addProperty("elevationDescent", -heights.filter { it < 0 }.sum())
        // For example, a three-point track that ends 50 m from its start is looped; a two-point
        // track never is.
        if (!characteristics.has("looped")) characteristics.addProperty("looped", track.size > 2 && haversine(track.first(), track.last()) < 100.0)
        val metadata = obj("metadata") ?: JsonObject().also { add("metadata", it) }
        // createdAt is rewritten on every complete from the creation time passed in, while
        // modifiedAt is always the current time.
        metadata.addProperty("createdAt", iso(created))
        metadata.addProperty("modifiedAt", iso(System.currentTimeMillis()))
    }

    /** The routes that a search request asks for, newest first; the caller sees public routes and its own. */
    fun search(request: JsonObject, user: String?): List<StoredRoute> {
        // The name test is a case-insensitive substring match.
        val name = request.str("name")?.lowercase()
        val visibilities = request.arr("visibilities")?.map { it.asString }
        // A boundingBox that readBounds cannot read gives null, which turns the filter off.
        val bounds = request.get("boundingBox")?.let { readBounds(it) }
        // The centre test needs both a point and a radius in metres, and it measures from the
        // route's start.
        val centre = (request.get("centre") ?: request.get("nearPoint"))?.let { readPoint(it) }
        val radius = request.num("radius")
        val minDistance = request.num("minDistance")
        val maxDistance = request.num("maxDistance")
        val queries = request.arr("activityQueries")?.mapNotNull { it as? JsonObject }.orEmpty()
        // The main activity of each query and all of its suitableActivities are pooled into one
        // list; a route matches if its own activity or any of its suitable ones is in that list.
        val activities = queries.mapNotNull { it.str("activity") } + queries.flatMap { q -> q.arr("suitableActivities")?.map { it.asString }.orEmpty() }
        val difficulties = request.arr("difficulties")?.map { it.asString }
        val providers = request.arr("organisationIds")?.map { it.asString }
        val minRating = request.num("minRating")
        // Each criterion missing from the request lets its test pass. isListedFor comes first, so
        // asking for UNLISTED visibility still returns only the caller's own routes. An unrated
        // route counts as 0.0 for minRating, and a route without looped fails any looped filter.
        return routes.values.filter { route ->
            val characteristics = route.doc.obj("characteristics") ?: JsonObject()
            route.isListedFor(user) &&
                (request.bool("owned") != true || (user != null && route.owner == user)) &&
                (request.bool("saved") != true || (user != null && route.bookmarkedBy.containsKey(user))) &&
                (name == null || route.name.lowercase().contains(name)) &&
                (visibilities.isNullOrEmpty() || route.visibility in visibilities) &&
                (bounds == null || route.track().any { inside(it, bounds) }) &&
                (centre == null || radius == null || route.start()?.let { haversine(it, centre) <= radius } == true) &&
                (minDistance == null || route.distance() >= minDistance) &&
                (maxDistance == null || route.distance() <= maxDistance) &&
                (activities.isEmpty() || characteristics.str("activity") in activities ||
                    characteristics.arr("suitableActivities")?.any { it.asString in activities } == true) &&
                (providers.isNullOrEmpty() || route.provider()?.str("id") in providers) &&
                (request.bool("premiumOnly") != true || route.doc.obj("metadata")?.bool("premium") == true) &&
                (request.str("fitness") == null || characteristics.str("fitnessRating") == request.str("fitness")) &&
                (difficulties.isNullOrEmpty() || characteristics.str("difficulty") in difficulties) &&
                (minRating == null || (route.ratings.values.average().takeUnless { it.isNaN() } ?: 0.0) >= minRating) &&
                (request.bool("looped") == null || characteristics.bool("looped") == request.bool("looped"))
        }.sortedWith(order(request.obj("pageParameters")?.obj("sortOrders")))
    }

    /** The order that sortOrders asks for (keys in order of importance), newest first after them. */
    private fun order(sortOrders: JsonObject?): Comparator<StoredRoute> {
        // This comparator starts with every route equal. Each sortOrders member adds a weaker key,
        // in member order; an unknown key sorts by updated, and only DESCENDING reverses a key.
        // For example, {DISTANCE: ASCENDING, AVERAGE_RATING: DESCENDING} sorts shortest first, and
        // routes of equal distance are then sorted best rated first.
        var comparator: Comparator<StoredRoute> = Comparator { _, _ -> 0 }
        for ((by, direction) in sortOrders?.entrySet().orEmpty()) {
            val key: (StoredRoute) -> Double = when (by) {
                "POPULARITY_SCORE" -> { r -> r.views.toDouble() }
                "COUNT_RATING" -> { r -> r.ratings.size.toDouble() }
                "AVERAGE_RATING" -> { r -> r.ratings.values.average().takeUnless { it.isNaN() } ?: 0.0 }
                "DISTANCE" -> { r -> r.distance() }
                else -> { r -> r.updated.toDouble() }
            }
            val next = compareBy(key)
            comparator = comparator.then(if (direction.asString == "DESCENDING") next.reversed() else next)
        }
        // Newest first breaks whatever ties remain.
        return comparator.then(compareByDescending { it.updated })
    }

    /** Public routes, and the caller's own, that start within radius metres of a point, nearest first. */
    fun near(point: List<Double>?, user: String?, radius: Double = 50_000.0): List<StoredRoute> =
        routes.values.filter { it.isListedFor(user) && it.start() != null }
            .filter { point == null || haversine(it.start()!!, point) <= radius }
            .sortedBy { if (point == null) 0.0 else haversine(it.start()!!, point) }
}

// ---- GeoJSON and GPX ----------------------------------------------------------------------------

fun trackOf(doc: JsonObject): List<List<Double>> {
    // Line coordinates and loose points are gathered apart, so the lines always come first,
    // whatever the order of the features.
    val lines = mutableListOf<List<Double>>()
    val points = mutableListOf<List<Double>>()
    for (feature in (doc.arr("features") ?: JsonArray())) {
        val geometry = (feature as? JsonObject)?.obj("geometry") ?: continue
        // Only Point features whose kind is WAYPOINT are left out; any other Point counts as a
        // track point.
        val kind = feature.obj("properties")?.str("kind")
        when (geometry.str("type")) {
            "LineString" -> geometry.arr("coordinates")?.forEach { lines += position(it) }
            "MultiLineString" -> geometry.arr("coordinates")?.forEach { part -> part.asJsonArray.forEach { lines += position(it) } }
            "Point" -> if (kind != "WAYPOINT") geometry.arr("coordinates")?.let { points += position(it) }
        }
    }
    return lines + points
}

/**
 * Every number of the position is kept, so it has two or three values.
 */
private fun position(element: JsonElement): List<Double> = element.asJsonArray.map { it.asDouble }

/** Reads a GPX file into a GeoJSON FeatureCollection: one LineString a track segment or route, one Point a waypoint. */
fun gpxToGeoJson(gpx: String, visibility: String?): JsonObject? {
    // A parse failure gives null instead of throwing.
    val root = runCatching {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ByteArrayInputStream(gpx.toByteArray())).documentElement
    }.getOrNull() ?: return null
    // local drops any namespace prefix, so a prefixed gpx root is accepted too.
    if (local(root) != "gpx") return null
    val features = JsonArray()
    // Longitude comes before latitude, in GeoJSON order; ele is added only when it reads as a
    // number.
    fun coordinates(e: Element) = JsonArray().apply {
        add(e.getAttribute("lon").toDouble()); add(e.getAttribute("lat").toDouble())
        child(e, "ele")?.textContent?.trim()?.toDoubleOrNull()?.let { add(it) }
    }
    // An empty segment gives no feature but still uses up a number, because segment++ runs before
    // the call. For example, track segments of 3, 0 and 2 points give features numbered 0 and 2.
    fun line(points: List<Element>, segment: Int) {
        if (points.isEmpty()) return
        features.add(feature("LineString", JsonArray().apply { points.forEach { add(coordinates(it)) } }, JsonObject().apply {
            addProperty("kind", "TRACK_SEGMENT"); addProperty("segment", segment)
        }))
    }
    var segment = 0
    for (trk in children(root, "trk")) for (seg in children(trk, "trkseg")) line(children(seg, "trkpt"), segment++)
    // Routes continue the numbering after the track segments.
    for (rte in children(root, "rte")) line(children(rte, "rtept"), segment++)
    for (wpt in children(root, "wpt")) features.add(feature("Point", coordinates(wpt), JsonObject().apply {
        addProperty("kind", "WAYPOINT")
        child(wpt, "name")?.let { addProperty("name", it.textContent.trim()) }
        child(wpt, "desc")?.let { addProperty("description", it.textContent.trim()) }
    }))
    // A readable GPX with no points at all still gives null.
    if (features.size() == 0) return null
    // The name and description come from metadata first, then from the first trk.
    val named = child(root, "metadata")?.let { child(it, "name") } ?: children(root, "trk").firstOrNull()?.let { child(it, "name") }
    val described = child(root, "metadata")?.let { child(it, "desc") } ?: children(root, "trk").firstOrNull()?.let { child(it, "desc") }
    return JsonObject().apply {
        addProperty("type", "FeatureCollection")
        add("features", features)
        add("metadata", JsonObject().apply {
            named?.let { addProperty("name", it.textContent.trim()) }
            described?.let { addProperty("description", it.textContent.trim()) }
            visibility?.let { addProperty("visibility", it) }
        })
        // characteristics is empty, so complete fills in distance, climb and loop.
        add("characteristics", JsonObject())
    }
}

/** Writes GPX 1.1 from a route's GeoJSON: its waypoints, and its track as one segment a line. */
fun writeGpx(doc: JsonObject): String = buildString {
    // Only &, < and > are escaped, since esc is used only for element text and never for
    // attributes.
    fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    // The position is [lon, lat(, ele)], so the indexes are swapped into the lat and lon
    // attributes; ele is written only when there is a third value.
    fun pt(tag: String, c: List<Double>, inner: String = "") =
        "<$tag lat=\"${c[1]}\" lon=\"${c[0]}\">${c.getOrNull(2)?.let { "<ele>$it</ele>" } ?: ""}$inner</$tag>\n"
    append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"stub-server\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
    val name = doc.obj("metadata")?.str("name")
    name?.let { append("<metadata><name>${esc(it)}</name></metadata>\n") }
    val features = (doc.arr("features") ?: JsonArray()).mapNotNull { it as? JsonObject }
    for (f in features) {
        val props = f.obj("properties")
        // Waypoints are written before the track, as GPX 1.1 orders wpt ahead of trk.
        if (f.obj("geometry")?.str("type") == "Point" && props?.str("kind") == "WAYPOINT") {
            append(pt("wpt", position(f.obj("geometry")!!.get("coordinates")), props.str("name")?.let { "<name>${esc(it)}</name>" } ?: ""))
        }
    }
    // One trk is always written, even when it has no segments.
    append("<trk>${name?.let { "<name>${esc(it)}</name>" } ?: ""}\n")
    for (f in features) {
        val geometry = f.obj("geometry") ?: continue
        // Each LineString, and each part of a MultiLineString, becomes its own trkseg.
        val parts = when (geometry.str("type")) {
            "LineString" -> listOf(geometry.arr("coordinates")!!)
            "MultiLineString" -> geometry.arr("coordinates")!!.map { it.asJsonArray }
            else -> emptyList()
        }
        for (part in parts) append("<trkseg>\n").append(part.joinToString("") { pt("trkpt", position(it)) }).append("</trkseg>\n")
    }
    // Loose points go into one final segment, as trackOf treats them as track points.
    val loose = features.filter { it.obj("geometry")?.str("type") == "Point" && it.obj("properties")?.str("kind") != "WAYPOINT" }
    if (loose.isNotEmpty()) append("<trkseg>\n").append(loose.joinToString("") { pt("trkpt", position(it.obj("geometry")!!.get("coordinates"))) }).append("</trkseg>\n")
    append("</trk>\n</gpx>\n")
}

private fun feature(type: String, coordinates: JsonElement, properties: JsonObject) = JsonObject().apply {
    addProperty("type", "Feature")
    add("geometry", JsonObject().apply { addProperty("type", type); add("coordinates", coordinates) })
    add("properties", properties)
}

/**
 * localName is null when the parser is not namespace-aware, which is the DocumentBuilderFactory
 * default, so the tag name without its prefix is used instead.
 */
private fun local(e: Element) = (e.localName ?: e.tagName).substringAfter(':')
/**
 * Only direct child elements are searched, not deeper descendants.
 */
private fun children(e: Element, name: String): List<Element> {
    val nodes = e.childNodes
    return (0 until nodes.length).mapNotNull { nodes.item(it) as? Element }.filter { local(it) == name }
}
private fun child(e: Element, name: String) = children(e, name).firstOrNull()

// ---- geometry -----------------------------------------------------------------------------------

fun point(c: List<Double>) = JsonObject().apply {
    // Any elevation is dropped, leaving only [lon, lat].
    addProperty("type", "Point")
    add("coordinates", JsonArray().apply { add(c[0]); add(c[1]) })
}

/** [west, south, east, north], as GeoJSON writes a bbox. */
fun bbox(track: List<List<Double>>): JsonElement = if (track.isEmpty()) com.google.gson.JsonNull.INSTANCE else JsonArray().apply {
    add(track.minOf { it[0] }); add(track.minOf { it[1] }); add(track.maxOf { it[0] }); add(track.maxOf { it[1] })
}

/**
 * Points on the edges count as inside; b is [west, south, east, north].
 */
fun inside(c: List<Double>, b: List<Double>) = c[0] >= b[0] && c[0] <= b[2] && c[1] >= b[1] && c[1] <= b[3]

/** Metres along the earth between two [lon, lat] positions. */
fun haversine(a: List<Double>, b: List<Double>): Double {
    val dLat = Math.toRadians(b[1] - a[1])
    val dLon = Math.toRadians(b[0] - a[0])
    // For example, one degree of latitude at the same longitude gives 6,371,000 × π / 180 ≈
    // 111,195 m.
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a[1])) * cos(Math.toRadians(b[1])) * sin(dLon / 2) * sin(dLon / 2)
    return 6_371_000.0 * 2 * atan2(sqrt(h), sqrt(1 - h))
}

/**
 * A track of zero or one point has length 0.
 */
fun length(track: List<List<Double>>) = track.zipWithNext { a, b -> haversine(a, b) }.sum()

/** A point given as [lon, lat], {"longitude", "latitude"} or a GeoJSON Point. */
fun readPoint(e: JsonElement): List<Double>? = when {
    // Values past the first two are ignored.
    e is JsonArray && e.size() >= 2 -> listOf(e[0].asDouble, e[1].asDouble)
    e is JsonObject && e.has("coordinates") -> readPoint(e.get("coordinates"))
    e is JsonObject && e.has("longitude") -> listOf(e.get("longitude").asDouble, e.get("latitude").asDouble)
    else -> null
}

/** Bounds given as [west, south, east, north] or as the four named members. */
fun readBounds(e: JsonElement): List<Double>? = when {
    // An array is read only when it has exactly four values.
    e is JsonArray && e.size() == 4 -> e.map { it.asDouble }
    e is JsonObject && e.has("longitudeWest") -> listOf("longitudeWest", "latitudeSouth", "longitudeEast", "latitudeNorth").map { e.get(it).asDouble }
    else -> null
}

// ---- small JSON helpers -------------------------------------------------------------------------

fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray
/**
 * A number gives its text, while an object, array or JSON null gives null.
 */
fun JsonObject.str(key: String): String? = (get(key) as? JsonPrimitive)?.asString
/**
 * A numeric string such as "5" gives null, because only JSON numbers count.
 */
fun JsonObject.num(key: String): Double? = (get(key) as? JsonPrimitive)?.takeIf { it.isNumber }?.asDouble
fun JsonObject.bool(key: String): Boolean? = (get(key) as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean
/**
 * The result is ISO-8601 in UTC, ending in Z.
 */
fun iso(millis: Long): String = java.time.Instant.ofEpochMilli(millis).toString()
