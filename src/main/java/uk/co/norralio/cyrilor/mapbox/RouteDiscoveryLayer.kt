/*
 * Shows route start points as difficulty pins on a Mapbox map, merges nearby pins into numbered
 * cluster icons, and maps a tapped location back to route metadata. init must run first: it stores
 * the style and map view, registers the pin and cluster bitmaps, creates the clustered GeoJSON
 * source and adds the symbol layers that draw from it. setData replaces the shared routeList and
 * rebuilds the source's features. getRoutes later resolves rendered hits, expanding clusters,
 * against that same routeList by serverRouteId.
 */
package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import android.graphics.BitmapFactory

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

import timber.log.Timber

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.map.OsMapView
import uk.co.norralio.cyrilor.mapbox.style.DiscoveryStyle
import uk.co.norralio.routesync.model.DifficultyRating
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

@Singleton
class RouteDiscoveryLayer @Inject constructor(private val discoveryStyle: DiscoveryStyle) {

    /**
     * Null until addSource runs, and every use is a safe call, so routes set before init are
     * stored but not drawn until the next refresh or setData.
     */
    private var source: GeoJsonSource? = null
    private lateinit var mapboxMapView: OsMapView
    private lateinit var style: Style
    private val routeList = mutableListOf<RouteMetadata>()

    /**
     * The layers refer to "marker-source" by id and to the images by name, so both are registered
     * before the layers. Routes already in routeList are not pushed here.
     */
    fun init(context: Context, style: Style, mapboxMapView: OsMapView) {
        this.mapboxMapView = mapboxMapView
        this.style = style
        addImages(context)
        addSource()
        addUnclusteredLayer()
        addClusteredLayer()
    }

    /**
     * Registers the images under the names the layers ask for: the four non-authored difficulty
     * pins that getDifficulty returns, and cluster icons for counts 2 to 10.
     */
    private fun addImages(context: Context) {
        style.addImages(
            hashMapOf(
                Pair("route-difficulty-unknown", BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_unrated)),
                Pair("route-difficulty-leisurely", BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_easy)),
                Pair("route-difficulty-moderate", BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_medium)),
                Pair("route-difficulty-challenging", BitmapFactory.decodeResource(context.resources, R.drawable.ic_my_trails_pin_hard)),
                Pair("cluster-2", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_2)),
                Pair("cluster-3", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_3)),
                Pair("cluster-4", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_4)),
                Pair("cluster-5", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_5)),
                Pair("cluster-6", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_6)),
                Pair("cluster-7", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_7)),
                Pair("cluster-8", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_8)),
                Pair("cluster-9", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_9)),
                Pair("cluster-10", BitmapFactory.decodeResource(context.resources, R.drawable.ic_cluster_10))
            )
        )
    }

    private fun addSource() {
        // The source does the clustering: up to zoom 16, points within a 40-pixel radius merge
        // into one feature carrying point_count and cluster_id, which the cluster layers and
        // getRoutesFromFeatures depend on.
        source = GeoJsonSource(
            "marker-source", GeoJsonOptions()
                .withCluster(true)
                .withClusterMaxZoom(16)
                .withClusterRadius(40)
        )
        style.addSource(source!!)
    }

    private fun addUnclusteredLayer() {
        // "{difficulty}" is replaced per feature by its difficulty property, so each pin shows the
        // image registered under the name getDifficulty produced.
        val unclustered = SymbolLayer("unclustered-discovery-layer", "marker-source")
            .withProperties(
                iconImage("{difficulty}"),
                iconAllowOverlap(true),
                iconIgnorePlacement(true)
            )
        style.addLayer(unclustered)
    }

    private fun addClusteredLayer() {
        val pointCount = Expression.toNumber(Expression.get("point_count"))
        // Below the threshold the icon name is built from the count, e.g. a cluster of 7 points
        // shows "cluster-7".
        val clustered = SymbolLayer("clustered-discovery-layer-below-ten", "marker-source")
            .withProperties(
                iconImage("cluster-{point_count}"),
                iconAllowOverlap(true),
                iconIgnorePlacement(true)
            )
        clustered.setFilter(
            Expression.all(
                Expression.has("point_count"),
                Expression.lt(pointCount, Expression.literal(POINT_COUNT_FOR_SHARED_ICON))
            )
        )
        style.addLayer(clustered)

        // Clusters at or above the threshold all share the "cluster-10" icon
        val clustered2 = SymbolLayer("clustered-discovery-layer-from-ten", "marker-source")
            .withProperties(
                iconImage("cluster-10"),
                iconAllowOverlap(true),
                iconIgnorePlacement(true)
            )
        // With lt in the first filter and gte here, each cluster matches exactly one of the two
        // layers; e.g. a cluster of 23 points shows "cluster-10".
        clustered2.setFilter(
            Expression.all(
                Expression.has("point_count"),
                Expression.gte(pointCount, Expression.literal(POINT_COUNT_FOR_SHARED_ICON))
            )
        )
        style.addLayer(clustered2)
    }

    /**
     * Queries the three discovery layers at the point and converts the hits. mapboxMapView is
     * lateinit, so calling this before init throws.
     */
    fun getRoutes(point: LatLng): List<RouteMetadata> {
        return getRoutesFromFeatures(
            mapboxMapView.queryRenderedFeatures(
                point,
                "unclustered-discovery-layer",
                "clustered-discovery-layer-below-ten",
                "clustered-discovery-layer-from-ten"
            )
        )
    }

    /**
     * A null list yields an empty result. A cluster is replaced by its children from the source,
     * recursing because a child can itself be a cluster; a failed lookup is logged and that
     * cluster adds nothing. Other features are matched to routeList by their "id" property, and
     * ids with no matching route are skipped.
     */
    private fun getRoutesFromFeatures(features: List<Feature>?): List<RouteMetadata> {
        val returnFeatures = mutableListOf<RouteMetadata>()
        features?.forEach { feature ->
            if (feature.hasProperty("cluster_id")) {
                // Expand clusters into their child features recursively
                val children = try {
                    source?.getClusterChildren(feature)
                } catch (ex: Exception) {
                    Timber.e("Mapbox child clustering error: $ex")
                    null
                }
                returnFeatures.addAll(getRoutesFromFeatures(children?.features()))
            } else if (feature.hasProperty("id")) {
                val id = feature.getStringProperty("id")
                val routeMetadata = routeList.find { it.serverRouteId == id }
                routeMetadata?.run {
                    returnFeatures.add(this)
                }
            }
        }
        return returnFeatures
    }

    /**
     * Replaces the stored routes wholesale; an empty list removes every pin once the source
     * exists.
     */
    fun setData(routes: List<RouteMetadata>) {
        routeList.clear()
        routeList.addAll(routes)
        refresh()
    }

    /**
     * Because of the safe call, the feature collection is not even built while source is null.
     */
    fun refresh() {
        source?.setGeoJson(getFeatureCollection(routeList))
    }

    /**
     * Each route becomes a point at its start with difficulty, name and id properties. Authored
     * routes also register a bitmap from discoveryStyle under their own icon name, which the
     * unclustered layer then finds through "{difficulty}".
     */
    private fun getFeatureCollection(routes: List<RouteMetadata>): FeatureCollection {
        val features = mutableListOf<Feature>()

        routes.forEach {
            val routePoint = it.startPoint
            val feature = Feature.fromGeometry(Point.fromLngLat(routePoint.longitude, routePoint.latitude))

            val difficulty = getDifficulty(it.difficulty.ordinal, it.visibility == VisibilityType.AUTHORED, it.distance)
            feature.properties()?.addProperty("difficulty", difficulty)
            feature.properties()?.addProperty("name", it.name)
            feature.properties()?.addProperty("id", it.serverRouteId)
            if (it.visibility == VisibilityType.AUTHORED) {
                val bitmap = discoveryStyle.getBitmapForMarker(it)
                style.addImage(difficulty, bitmap)
            }
            features.add(feature)
        }
        return FeatureCollection.fromFeatures(features)
    }

    /**
     * Non-authored routes share one of three preset pins, while authored ("premium") routes get a
     * name ending in the distance, e.g. MODERATE at 12.5 gives
     * "route-difficulty-moderate-premium-12.5". Any ordinal other than the three ratings falls
     * back to "route-difficulty-unknown".
     */
    private fun getDifficulty(difficulty: Int, premium: Boolean, distance: Double): String {
        return when {
            difficulty == DifficultyRating.LEISURELY.ordinal && !premium -> {
                "route-difficulty-leisurely"
            }
            difficulty == DifficultyRating.MODERATE.ordinal && !premium -> {
                "route-difficulty-moderate"
            }
            difficulty == DifficultyRating.CHALLENGING.ordinal && !premium -> {
                "route-difficulty-challenging"
            }
            difficulty == DifficultyRating.LEISURELY.ordinal && premium -> {
                "route-difficulty-leisurely-premium-$distance"
            }
            difficulty == DifficultyRating.MODERATE.ordinal && premium -> {
                "route-difficulty-moderate-premium-$distance"
            }
            difficulty == DifficultyRating.CHALLENGING.ordinal && premium -> {
                "route-difficulty-challenging-premium-$distance"
            }
            else -> "route-difficulty-unknown"
        }
    }

    companion object {
        /**
         * Images exist only up to "cluster-10", so raising this value needs matching cluster
         * bitmaps in addImages.
         */
        const val POINT_COUNT_FOR_SHARED_ICON = 10
    }

}
