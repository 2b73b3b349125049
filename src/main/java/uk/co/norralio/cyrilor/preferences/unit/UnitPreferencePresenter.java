/*
 * Presenter for the unit preference screen: init shows the stored unit in the view, and
 * preferenceChanged stores a newly picked unit, starts the provider's sync for it, and rescales
 * the saved route discovery distance filter into that unit. Only one sync is tracked at a time in
 * a SerialDisposable, so a newer change disposes a pending sync, and shutdown disposes it too.
 * Sync results are only logged.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import com.google.common.base.Preconditions;

import io.reactivex.disposables.Disposables;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

@Singleton
public class UnitPreferencePresenter extends Presenter<UnitPreferenceView> {

    private final UnitPreferenceProvider mUnitPreferenceProvider;
    private final RouteDiscoveryFilterStore mRouteDiscoveryFilterStore;
    private final ComposedScheduler mComposedScheduler;
    private final float mMinDistance;
    private final float mMaxDistance;
    private SerialDisposable syncPreferencesDisposable = new SerialDisposable();

    @Inject
    public UnitPreferencePresenter(RouteDiscoveryFilterStore routeDiscoveryFilterStore,
                                   UnitPreferenceProvider unitPreferenceProvider,
                                   @Named("filter_min_distance") float minDistance,
                                   @Named("filter_max_distance") float maxDistance,
                                   ComposedScheduler composedScheduler) {
        mRouteDiscoveryFilterStore = Preconditions.checkNotNull(routeDiscoveryFilterStore);
        mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
        mMinDistance = minDistance;
        mMaxDistance = maxDistance;
        mComposedScheduler = composedScheduler;
    }

    @Override
    public void init() {
        Unit unit = mUnitPreferenceProvider.getUnitPreference();
        mView.setUnit(unit);
    }

    public void preferenceChanged(String preference) {
        // preference must be an enum name such as "METRIC"; any other text makes valueOf throw
        // IllegalArgumentException.
        Preconditions.checkArgument(!StringValidator.isNullOrEmpty(preference));
        Unit unit = Unit.valueOf(preference);
        mUnitPreferenceProvider.setUnitPreference(unit);
        // The unit is read back from the provider after the write above, rather than passed on
        // directly.
        syncPreferencesDisposable
                .set(mUnitPreferenceProvider
                        .syncUnitPreference(mUnitPreferenceProvider.getUnitPreference())
                        .compose(mComposedScheduler.applySchedulingForCompletable())
                        .subscribe(this::onPreferenceSyncSuccess,
                                this::onPreferenceSyncError));
        // Runs at once after the sync is started, without waiting for it to complete or fail.
        processUnitPreferencesChanges(unit);
    }

    private void onPreferenceSyncError(Throwable throwable) {
        Timber.e(throwable, "onPreferenceSyncError");
    }

    private void onPreferenceSyncSuccess() {
        Timber.d("onPreferenceSyncSuccess");
    }

    private void processUnitPreferencesChanges(Unit unit) {
        RouteDiscoveryFilter filter = mRouteDiscoveryFilterStore.getFilter();
        double currentMinDistance = filter.getMinDistance();
        double currentMaxDistance = filter.getMaxDistance();
        // -1 marks an unset bound; unset bounds stay -1 and are not converted.
        double minDistance = -1;
        double maxDistance = -1;
        if (currentMinDistance != -1) {
            minDistance = RouteServiceUtil.convertToUnit(filter.getMinDistance(), unit);
        }
        if (currentMaxDistance != -1) {
            maxDistance = RouteServiceUtil.convertToUnit(filter.getMaxDistance(), unit);
        }
        // A converted bound at or beyond its configured limit is cleared to -1: with mMinDistance
        // 0 a min of 0 becomes unset, and with mMaxDistance 100 a max of 120 becomes unset.
        minDistance = minDistance <= mMinDistance ? -1 : minDistance;
        maxDistance = maxDistance >= mMaxDistance ? -1 : maxDistance;
        filter.setMinDistance(minDistance);
        filter.setMaxDistance(maxDistance);
        mRouteDiscoveryFilterStore.setFilter(filter);
    }

    @Override
    public void shutdown() {
        // Swapping in an already disposed placeholder disposes any running sync while the
        // SerialDisposable itself stays usable for later changes.
        syncPreferencesDisposable.set(Disposables.disposed());
        super.shutdown();
    }
}
