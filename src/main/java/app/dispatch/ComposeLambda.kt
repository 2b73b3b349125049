/*
 * Packs several two-argument callbacks into one class: the constructor stores a kind code, an
 * integer and a target object, and invoke switches on the kind to decide how to read its two
 * arguments. Kind 0 is the only kind the TrackWriter constructor sets. It takes a point index and
 * a TrackPoint and builds a GeoJSON point Feature, using the stored integer as the segment index.
 * Kinds 1 to 9, and any value that falls to the else branch, take a Composer and an Int and hand
 * the target and the stored flags to one screen component.
 */
package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.gson.JsonArray
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.app.feature.elevation.component.elevationMapComponents
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.toast.resetPasswordToast
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating.ratingScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.routeCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.flyThroughScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.flyThroughProgress
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.reportScreen
import uk.co.norralio.cyrilor.app.feature.home.screen.home.welcomeBar
import uk.co.norralio.cyrilor.app.feature.home.screen.home.lastOpened
import uk.co.norralio.map.compose.mapComponent
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.trail.core.model.geojson.feature.Feature
import uk.co.norralio.trail.core.model.geojson.feature.FeatureKind
import uk.co.norralio.trail.core.model.geojson.feature.FeatureProperties
import uk.co.norralio.trail.core.model.geojson.feature.FeatureType
import uk.co.norralio.trail.core.model.geojson.geometry.Geometry
import uk.co.norralio.trail.core.model.geojson.geometry.GeometryType
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * Two-argument lambda whose body is chosen by [kind]; kind 0 maps an indexed track point
 * to a GeoJSON feature, the others recompose a screen component for [target].
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; any value outside 0 to 9, including a negative one, runs the
     * reportScreen branch.
     */
    val kind: Int
    /**
     * For kind 0 this is the segment index written into every feature; for the other kinds it is
     * the changed-flags integer handed to the composable.
     */
    val changed: Int
    /**
     * Each branch casts this to its own expected type, so a kind paired with a target of another
     * type fails with ClassCastException only when invoke runs.
     */
    val target: Any?

    constructor(changed: Int, target: TrackWriter) {
        // Fixing kind at 0 means a lambda built from a TrackWriter always takes the track-point
        // branch.
        kind = 0
        this.changed = changed
        this.target = target
    }

    /**
     * The caller must pair kind with a target of the type that branch casts to; nothing here
     * checks the pairing.
     */
    constructor(target: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when(kind){
        0 ->{
            // Example: a lambda built as ComposeLambda(2, writer) and invoked with (3, point)
            // yields properties with segmentIndex 2 and pointIndex 3.
            val index = p1 as Int
            val trackPoint = p2 as TrackPoint
            val properties = FeatureProperties(
                kind = FeatureKind.TRACK_POINT,
                timeInMs = trackPoint.timeInMs,
                elevation = trackPoint.elevation,
                segmentIndex = changed,
                pointIndex = index
            )
            target as TrackWriter
            val coordinates: Coordinates = trackPoint.coordinates
            // GeoJSON positions are written as [longitude, latitude]
            val array = JsonArray()
            array.add(coordinates.longitude)
            array.add(coordinates.latitude)
            // The two-element array becomes the coordinates of a POINT geometry; elevation travels
            // only in the properties, not as a third position value.
            val geometry = Geometry(GeometryType.POINT, array)
            Feature(FeatureType.FEATURE, properties, geometry)
        }
        1 ->{
            val composer = p1 as Composer
            p2 as Int
            // Kinds 1, 2 and 7 replace the incoming Int with the stored flags with bit 0 ORed in,
            // passed through updateChangedFlags; for example stored flags of 4 become 5 before
            // that call.
            elevationMapComponents(target as SelectedTrailPoint, composer, updateChangedFlags(changed or 1))
            // The branch returns Unit rather than the component call's result.
            Unit
        }


        2 ->{
            val composer = p1 as Composer
            p2 as Int
            resetPasswordToast(target as Toast, composer, updateChangedFlags(changed or 1))
            Unit
        }
        3 ->{
            // Unlike kinds 1, 2 and 7, this and the later component branches pass the stored flags
            // and the incoming Int to the component unchanged.
            mapComponent(target as MapContract, changed, p1 as Composer, p2 as Int)
        }
        4  ->{
            welcomeBar(target as WelcomeBarState, changed, p1 as Composer, p2 as Int)
        }


        5 ->{
            lastOpened(target as LastOpenedViewModel, changed, p1 as Composer, p2 as Int)
        }
        6 ->{
            // The target only has to be some one-argument function; its parameter and result types
            // are not checked here.
            ratingScreen(target as Function1<*, *>, changed, p1 as Composer, p2 as Int)
        }
        7 ->{
            val composer = p1 as Composer
            p2 as Int
            routeCard(target as Visibility, composer, updateChangedFlags(changed or 1))
            Unit
        }
        8->{
            flyThroughScreen(target as FlyThroughViewModel, changed, p1 as Composer, p2 as Int)
        }
        9 ->{
            flyThroughProgress(target as State<*>, changed, p1 as Composer, p2 as Int)
        }
        else ->{
            // Catch-all branch, reached by every kind outside 0 to 9.
            reportScreen(target as ReportTarget, changed, p1 as Composer, p2 as Int)
        }

    }


}
