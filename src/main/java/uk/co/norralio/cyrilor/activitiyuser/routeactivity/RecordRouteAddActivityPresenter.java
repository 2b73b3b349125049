/*
 * Drives the add-activity screen after a recording. It shows the recorded distance, can save it as
 * a RECORDED activity, and then tells the view to move on. The distance is always read from the
 * view, and discardRoute only passes through to the record service for the fragment's discard
 * confirmation.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.model.activity.MyActivityType;
import uk.co.norralio.model.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.util.OsTimeUtil;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class RecordRouteAddActivityPresenter extends RouteAddActivityPresenter<RecordRouteAddActivityView> {

    private final RecordService mRecordService;

    @Inject
    public RecordRouteAddActivityPresenter(RouteMetadataDBService routeMetadataDBService,
                                           AddActivityUseCase addActivityUseCase,
                                           UnitPreferenceProvider unitPreferenceProvider,
                                           RecordService recordService) {
        super(routeMetadataDBService, addActivityUseCase, unitPreferenceProvider);
        mRecordService = Preconditions.checkNotNull(recordService);
    }

    @Override
    public void init() {
        // The view must already be set, since the distance is read from it; this override does not
        // call super.init.
        mView.updateCounter(getDistanceInUnit(mView.getRouteDistance()),
                mUnitPreferenceProvider.getUnitPreference());
    }

    @Override
    public void shutdown() {
        mCompositeSubscription.clear();
        super.shutdown();
    }

    @Override
    public void addActivityAndOpenNextScreen(boolean addToList) {
        // No metadata is involved here, so addToList alone decides whether an activity is stored.
        if (addToList) {
            addActivitiesToUserPreferences(mView.getRouteDistance());
        } else {
            mView.openNextScreen();
        }
    }

    private void addActivitiesToUserPreferences(double distance) {
        ActivityUser activity = createActivity(distance);

        mCompositeSubscription.add(mAddActivityUseCase
                .execute(activity)
                .subscribe(new SimpleSubscriber<Boolean>() {

                    // Moving on waits for the use case to complete; on error the failure is only
                    // logged and the screen stays.
                    @Override
                    public void onCompleted() {
                        mView.openNextScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "Error during adding activityUser");
                    }
                }));
    }

    /**
     * Start and end both take the current time in seconds, so the stored activity has zero
     * duration.
     */
    private ActivityUser createActivity(double distanceInMeters) {
        float distance = getDistanceInUnit(distanceInMeters);
        // The unit is mapped from the preference enum to the model Unit by name; Unit.valueOf
        // throws IllegalArgumentException if no constant has that name.
        return new ActivityUser(
                OsTimeUtil.getCurrentTimestampInSeconds(),
                OsTimeUtil.getCurrentTimestampInSeconds(),
                "",
                distance,
                MyActivityType.RECORDED,
                Unit.valueOf(mUnitPreferenceProvider.getUnitPreference().name()));
    }

    /**
     * Called by the fragment when the user confirms skipping the save screen.
     */
    void discardRoute() {
        mRecordService.discardRoute();
    }
}
