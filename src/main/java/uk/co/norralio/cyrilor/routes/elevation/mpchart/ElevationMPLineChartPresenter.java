/*
 * Loads a route's elevation profile and turns it into chart entries for
 * ElevationMPLineChartWidget. The widget calls requestRouteData. Without an internet connection
 * the view is told to show its placeholder. Otherwise any earlier request is cancelled and a new
 * one runs the elevation service call under the scheduling from the injected ComposedScheduler. On
 * success, prepareChartModel turns the points into cumulative-distance/elevation entries and finds
 * the highest and lowest, then the view draws them and the optional listener is told. shutdown
 * cancels the request in flight.
 */
package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import com.github.mikephil.charting.data.Entry;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class ElevationMPLineChartPresenter extends Presenter<ElevationMPLineChartWidget> {
    private final RouteElevationService mRouteElevationService;
    private final ComposedScheduler mScheduler;
    private final UnitPreferenceProvider mUnitPreferenceProvider;
    private final NetworkService mNetworkService;
    /**
     * Holds the one request in flight; each requestRouteData call replaces it and shutdown clears
     * it.
     */
    private Subscription mRequestGpxSubscription;
    /**
     * Running distance along the route, used as the x value of each entry; prepareChartModel
     * resets it to zero so repeated requests don't add onto an old total.
     */
    private double mCurrentDistance = 0;

    @Inject
    public ElevationMPLineChartPresenter(
            RouteElevationService routeElevationService,
            ComposedScheduler scheduler,
            UnitPreferenceProvider unitPreferenceProvider,
            NetworkService networkService) {

        mRouteElevationService = Preconditions.checkNotNull(routeElevationService);
        mScheduler = Preconditions.checkNotNull(scheduler);
        mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
        mNetworkService = Preconditions.checkNotNull(networkService);
    }

    @Override
    public void init() {
        // Nothing is loaded when the view is set; data must be explicitly requested via requestRouteData
    }

    @Override
    public void shutdown() {
        // Cancelling stops a late onNext from reaching mView after shutdown, and nulling the field
        // leaves nothing stale for a later cancel.
        RxUtil.unsubscribeSubscription(mRequestGpxSubscription);
        mRequestGpxSubscription = null;
        super.shutdown();
    }

    /**
     * Requests the elevation data for the supplied route. Once done listener.onDataReady() will be
     * called.
     * @param route a model of the route on which the data is requested
     * @param listener the listener to be called once the data is ready
     */
    void requestRouteData(
            final GPXModel route,
            final ElevationMPLineChartDataListener listener) {

        if (mNetworkService.hasInternetConnection()) {
            // Only one request runs at a time: a previous one still in flight is cancelled so its
            // older result cannot overwrite the newer chart.
            RxUtil.unsubscribeSubscription(mRequestGpxSubscription);
            // defer makes getElevationForGpx run when the chain is subscribed, not while it is
            // being built, so the scheduling composed next applies to that call.
            mRequestGpxSubscription =
                    Observable.defer(() -> Observable.just(mRouteElevationService.getElevationForGpx(route)))
                            .compose(mScheduler.applyScheduling())
                            .subscribe(new SimpleSubscriber<ElevationModel>() {

                                @Override
                                public void onError(final Throwable e) {
                                    super.onError(e);

                                    // Errors are only logged; the view is left as it was.
                                    Timber.e(e, "error requesting route extent for route info");
                                }

                                @Override
                                public void onNext(final ElevationModel elevationModel) {
                                    super.onNext(elevationModel);

                                    // The unit is read when the data arrives, so the chart and the
                                    // listener both use the preference current at that moment.
                                    final Unit unit = mUnitPreferenceProvider.getUnitPreference();
                                    final ElevationMPLineChartModel model = prepareChartModel(elevationModel, unit);
                                    mView.showElevationChart(model);
                                    // The listener is optional; the chart is shown either way.
                                    if (listener != null) {
                                        listener.onDataReady(elevationModel, unit);
                                    }
                                }
                            });
        } else {
            // Without a connection no request is made, and the view shows its placeholder instead.
            mView.showNoInternetPlaceholder();
        }
    }

    /**
     * Points with a null elevation still add their distance but produce no entry. Example:
     * distances 0, 100, 50 with elevations 10, null, 30 give entries (0,10) and (150,30), with max
     * (150,30) and min (0,10). The strict comparisons keep the first entry when several share the
     * extreme value.
     */
    private ElevationMPLineChartModel prepareChartModel(
            final ElevationModel elevationModel,
            final Unit unit) {
        final List<Entry> elevationEntries = new ArrayList<>();
        Entry maxEntry = null;
        Entry minEntry = null;

        mCurrentDistance = 0;
        // Convert geopoints into Entries
        for (ElevationModel.GeoPoint point : elevationModel.getElevationPoints()) {
            mCurrentDistance += point.getDistance();
            if (point.getElevation() != null) {
                Entry entry = new Entry(((float) mCurrentDistance), point.getElevation().floatValue());
                if (maxEntry == null || maxEntry.getY() < entry.getY()) {
                    maxEntry = entry;
                }
                if (minEntry == null || minEntry.getY() > entry.getY()) {
                    minEntry = entry;
                }
                elevationEntries.add(entry);
            }
        }
        return new ElevationMPLineChartModel(elevationEntries, maxEntry, minEntry, elevationModel, unit);
    }


}
