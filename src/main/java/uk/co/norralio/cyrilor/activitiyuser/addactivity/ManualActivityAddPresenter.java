/*
 * Backs the manual add-activity screen: on init it loads the user's routes and tells the view to
 * list them or show an empty state, and on save it turns a chosen route distance and date into an
 * ActivityUser and stores it. Both requests run through the injected ComposedScheduler and are
 * tracked in one CompositeSubscription, which shutdown clears. The view is reached through mView
 * from Presenter, so setView must come before init. The view also calls getActivitySpeed while
 * drawing each route row.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.activitiyuser.model.MyActivityType;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.util.DistanceUtil;
import uk.co.norralio.cyrilor.util.OsTimeUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class ManualActivityAddPresenter extends Presenter<ManualActivityView> {

  /**
   * shutdown uses clear() rather than unsubscribe() on this, so the same instance keeps accepting
   * subscriptions when init runs again after a later start.
   */
  private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

  private final GetRoutesUseCase mGetRoutesUseCase;
  private final SyncRoutesUseCase mSyncRoutesUseCase;
  private final AddActivityUseCase mAddActivityUseCase;
  private final ComposedScheduler mScheduler;


  private final UnitPreferenceProvider mUnitPreferenceProvider;
  private final SpeedPreferenceProvider mSpeedPreferenceProvider;

  @Inject
  public ManualActivityAddPresenter(GetRoutesUseCase getRoutesUseCase,
      SyncRoutesUseCase syncRoutesUseCase, AddActivityUseCase addActivityUseCase,
      ComposedScheduler scheduler, UnitPreferenceProvider unitPreferenceProvider,
      SpeedPreferenceProvider speedPreferenceProvider) {
    mGetRoutesUseCase = Preconditions.checkNotNull(getRoutesUseCase);
    mSyncRoutesUseCase = Preconditions.checkNotNull(syncRoutesUseCase);
    mAddActivityUseCase = Preconditions.checkNotNull(addActivityUseCase);
    mScheduler = Preconditions.checkNotNull(scheduler);
    mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
    mSpeedPreferenceProvider = Preconditions.checkNotNull(speedPreferenceProvider);
  }

  @Override public void init() {
    requestRoutes();
  }

  private void requestRoutes() {
    Observable<List<RouteMetadata>> responseObservable = mGetRoutesUseCase.execute(0);

    mCompositeSubscription.add(
        responseObservable.compose(mScheduler.applyScheduling())
            .subscribe(new SimpleSubscriber<List<RouteMetadata>>() {
              @Override
              public void onError(Throwable e) {
                Timber.e(e, "errors whilst retrieving routes");
                mView.displayEmpty();
              }

              @Override
              public void onNext(
                  List<RouteMetadata> routeMetadatas) {
                super.onNext(routeMetadatas);
                // An empty list and a failed load both end in displayEmpty, so the view shows the
                // same empty state for no routes and for an error.
                if (routeMetadatas.isEmpty()) {
                  mView.displayEmpty();
                } else {
                  mView.displayRoutes(routeMetadatas);
                }
              }
            }));
  }


  void addActivityToUserPreferences(double distanceToSave, long dateToSave) {
    ActivityUser toAdd = createActivity(distanceToSave, dateToSave);

    mCompositeSubscription.add(
        mAddActivityUseCase.execute(toAdd)
            .compose(mScheduler.applyScheduling()).subscribe(new SimpleSubscriber<Boolean>() {
          // Navigation waits for completion, not for the emitted Boolean, so the screen is left
          // only once the add has finished; on error the user stays here and the failure is only
          // logged.
          @Override
          public void onCompleted() {
            mView.openMyActivitiesScreen();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            Timber.e(e, "Error during adding activityUser");
          }
        }));
  }

  private ActivityUser createActivity(double distanceInMeters, long dateInMillis) {
    float distanceInUnit = getDistanceInUnit(distanceInMeters);
    // Arguments in order: the current time in seconds, the picked date converted from milliseconds
    // to seconds, an empty string, the distance in the preferred unit, the RECORDED type, and the
    // unit the distance was converted into.
    return new ActivityUser(OsTimeUtil.getCurrentTimestampInSeconds(),
        OsTimeUtil.millisToSeconds(dateInMillis), "", distanceInUnit, MyActivityType.RECORDED,
        mUnitPreferenceProvider.getUnitPreference());
  }

  private float getDistanceInUnit(double distanceInMeters) {
    // The metre distance is narrowed to float for the conversion, and the same unit preference is
    // also stored on the activity so the number can be read back in that unit.
    return DistanceUtil.metersToUnit(
        (float) distanceInMeters, mUnitPreferenceProvider.getUnitPreference());
  }

  @Override public void shutdown() {
    mCompositeSubscription.clear();
    super.shutdown();
  }

  double getActivitySpeed(ActivityType type) {
    return mSpeedPreferenceProvider.getSpeed(type);
  }
}
