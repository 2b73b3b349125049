/*
 * Loads the activity list for the history screen and deletes single activities, reporting results
 * to the attached view. init starts a load, and deleteActivity runs the delete and then chains a
 * fresh load, so on success the view receives the list as it stands after the removal. Both
 * streams pass through the scheduler's composition and are kept in one composite subscription,
 * which shutdown clears. The view must be set before init or deleteActivity runs, since results
 * are delivered to mView.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.DeleteActivityUseCase;
import uk.co.norralio.domain.interactor.GetActivitiesUseCase;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class ActivityHistoryPresenter extends Presenter<ActivityHistoryView> {

    private final GetActivitiesUseCase mGetActivitiesUseCase;
    private final DeleteActivityUseCase mDeleteActivityUseCase;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final ComposedScheduler mScheduler;

    @Inject
    public ActivityHistoryPresenter(
            GetActivitiesUseCase getActivitiesUseCase,
            DeleteActivityUseCase deleteActivityUseCase,
            ComposedScheduler scheduler
    ) {
        mGetActivitiesUseCase = checkNotNull(getActivitiesUseCase);
        mDeleteActivityUseCase = checkNotNull(deleteActivityUseCase);
        mScheduler = checkNotNull(scheduler);
    }

    @Override
    public void init() {
        getActivities();
    }

    /**
     * Retrieve all activities
     */
    public void getActivities() {
        mCompositeSubscription.add(mGetActivitiesUseCase.execute()
                .compose(mScheduler.applyScheduling())
                .subscribe(new SimpleSubscriber<List<ActivityUser>>() {
                    @Override
                    public void onNext(List<ActivityUser> activities) {
                        // An empty result shows the empty state; any other list replaces the
                        // displayed rows.
                        if (!activities.isEmpty()) {
                            mView.displayActivities(activities);
                        } else {
                            mView.displayEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable activities) {
                        super.onError(activities);
                        Timber.e(activities, "Error during get activities");
                    }
                })
        );
    }

    /**
     * Removes an activity and displays the remaining activities
     * @param id The id of the activity to delete
     */
    public void deleteActivity(Long id) {
        mCompositeSubscription.add(mDeleteActivityUseCase.execute(id)
                .compose(mScheduler.applyScheduling())
                .flatMap(result -> mGetActivitiesUseCase.execute())
                .subscribe(new SimpleSubscriber<List<ActivityUser>>() {
                    @Override
                    public void onCompleted() {
                        // we do not want to call on complete here
                    }

                    @Override
                    public void onNext(List<ActivityUser> activities) {
                        if (!activities.isEmpty()) {
                            mView.displayActivities(activities);
                        } else {
                            mView.displayEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is logged after the base handling; no view method is called
                        // here, so the current list stays on screen.
                        super.onError(throwable);
                        Timber.e(throwable, "Error during delete activity");
                    }
                })
        );

    }

    @Override public void shutdown() {
        // clear unsubscribes every pending load and delete but leaves the composite usable, which
        // matters because init adds to it again on the next start.
        mCompositeSubscription.clear();
        super.shutdown();
    }
}
