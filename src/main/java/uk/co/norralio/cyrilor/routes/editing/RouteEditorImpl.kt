/*
 * Keeps the route being edited as a GPXModel and replaces it as points are added, undone or
 * cleared, pushing each new model through a subject that callers read as a legacy Observable.
 * addPoint either appends a plotted segment at once or asks the off-road routing use case for a
 * routed segment in the background, showing loading on the listener meanwhile. The pending routing
 * request lives in a SerialDisposable, so a newer request, setRoute or clear disposes it before
 * its result can land. The activity type must be set before any routed point is added, because it
 * is read with !!.
 */
package uk.co.norralio.cyrilor.routes.editing

import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import rx.Observable
import timber.log.Timber
import uk.co.norralio.interop.toLegacy
import uk.co.norralio.cyrilor.util.ComposedScheduler
import uk.co.norralio.routesync.model.ActivityType
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.OSPathModel
import uk.co.norralio.routesync.model.WayPointModel
import uk.co.norralio.routesync.service.GpxService

class RouteEditorImpl(private val gpxService: GpxService,
                      private val offroadRoutingUseCase: OffroadRoutingUseCase,
                      private val composedScheduler: ComposedScheduler) : RouteEditor {

    /**
     * Backed by a PublishSubject, so a subscriber only sees models emitted after it subscribes,
     * not the current route.
     */
    override fun getGPXModelStream(): Observable<GPXModel> = gpxSubject.toLegacy()

    var gpxModel: GPXModel = createEmpty()
        set(value) {
            field = value
        }

    var lastPoint: GPXPoint? = null

    val gpxSubject = PublishSubject.create<GPXModel>()

    /**
     * Holds at most one in-flight routing subscription; setting a new one disposes the previous.
     */
    private val serialDisposable = SerialDisposable()

    var plottingTypeInUse = OSPathModel.PathType.PLOTTED

    var interactionListener: RouteEditListener? = null

    var activityTypeInUse: ActivityType? = null

    override fun getRoute(): GPXModel = gpxModel

    /**
     * True once the model has at least one point.
     */
    override fun isEditing(): Boolean = !gpxModelEmpty()

    override fun removeLastPoint() {
        gpxModel = gpxService.undoLastPath(gpxModel)
        gpxSubject.onNext(gpxModel)
    }

    override fun setRoute(model: GPXModel) {
        // Disposing first stops a late routing result from overwriting the new model; note this
        // does not emit the model to subscribers.
        serialDisposable.set(null)
        gpxModel = model
    }

    override fun setRouteEditListener(listener: RouteEditListener?) {
        this.interactionListener = listener
    }

    override fun getPathType(): OSPathModel.PathType = plottingTypeInUse

    override fun setPathType(type: OSPathModel.PathType) {
        plottingTypeInUse = type
    }

    override fun setActivityType(selectedActivityType: ActivityType) {
        activityTypeInUse = selectedActivityType
    }

    override fun clear() {
        serialDisposable.set(null)
        // createEmpty reads activityTypeInUse now, so the activity must be set before clearing for
        // it to be stored on the new model.
        gpxModel = createEmpty()
        gpxSubject.onNext(gpxModel)
    }

    private fun createEmpty(): GPXModel {
        val gpxModel = gpxService.createEmpty()
        gpxModel.setActivity(activityTypeInUse)
        gpxModel.setCreator("OS Maps - Android")
        return gpxModel
    }

    override fun addPoint(point: GPXPoint) {
        // Recorded before routing runs, so it holds the point even if routing later fails.
        lastPoint = point
        // The first point of a route is always plotted, whatever the path type
        if (gpxModelEmpty()) {
            // Rebuilding the model here applies the current activity type before the first point
            // goes in.
            gpxModel = createEmpty()
            addPlottedPoint(point)
        } else {
            if (plottingTypeInUse == OSPathModel.PathType.PLOTTED) {
                addPlottedPoint(point)
            } else {
                addRoutedPoint(point)
            }
        }
    }

    private fun gpxModelEmpty(): Boolean = gpxService.getPointsNumber(gpxModel) == 0

    private fun addRoutedPoint(pt: GPXPoint) {
        interactionListener?.showLoading()
        serialDisposable.set(offroadRoutingUseCase.execute(activityTypeInUse!!, gpxModel, pt)
                .map {
                    val (routePath, currentPoint) = it
                    val currentWayPoint = WayPointModel(currentPoint.latitude, currentPoint.longitude)
                    // Reads gpxModel when the routing result arrives, not when the request was
                    // made.
                    return@map gpxService.appendRoutedPath(gpxModel, currentWayPoint, routePath.points, routePath.instructions)
                }
                .compose(composedScheduler.applySchedulingSingle())
                .doFinally { interactionListener?.hideLoading() }
                .subscribe(
                        {
                            // Only the success path replaces the model; on error the route stays
                            // as it was.
                            gpxModel = it
                            gpxSubject.onNext(gpxModel)
                        },
                        {
                            interactionListener?.onOffroadRoutingError(it)
                            Timber.e(it, "addRoutedPoint(point)")
                        }
                ))
    }

    private fun addPlottedPoint(pt: GPXPoint) {
        // Any return value is ignored and the same gpxModel instance is emitted.
        gpxService.appendPlottedPath(gpxModel, pt)
        gpxSubject.onNext(gpxModel)
    }

    companion object {
        const val VEHICLE_TYPE_CYCLING = "mtb"
        const val VEHICLE_TYPE_FOOT = "foot"
    }
}
