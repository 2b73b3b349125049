/*
 * Loads an activity summary for a period and passes it to the view. Only one load is active at a
 * time: getActivities cancels the previous subscription before starting a new one, so a slow
 * result for an old period cannot overwrite a newer one. setView must run before init, because
 * onNext writes to mView, and shutdown cancels the active load.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.GetActivitySummaryUseCase;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesPeriod;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivitySummary;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class MyActivitiesPresenter extends Presenter<MyActivitiesView> {

	private final GetActivitySummaryUseCase mGetActivitySummaryUseCase;
	private final ComposedScheduler mScheduler;
	private Subscription mSubscription;

	@Inject
	public MyActivitiesPresenter(GetActivitySummaryUseCase getActivitySummaryUseCase, ComposedScheduler scheduler) {
		// Null dependencies fail here with a NullPointerException instead of at the first load.
		mGetActivitySummaryUseCase = Preconditions.checkNotNull(getActivitySummaryUseCase);
		mScheduler = Preconditions.checkNotNull(scheduler);
	}

	@Override
	public void init() {
		getActivities(ActivitiesPeriod.THIS_YEAR);
	}

	public void getActivities(ActivitiesPeriod period) {
		RxUtil.unsubscribeSubscription(mSubscription);
		mSubscription = mGetActivitySummaryUseCase.execute(period)
				.compose(mScheduler.applyScheduling())
				.subscribe(new SimpleSubscriber<ActivitySummary>() {
					@Override
					public void onNext(ActivitySummary summary) {
						// The summary's unit is converted by constant name. A name with no
						// matching preferences Unit constant throws IllegalArgumentException.
						mView.updateCounter(summary.getTotalDistance(), uk.co.norralio.cyrilor.preferences.unit.Unit.valueOf(summary.getUnit().name()));

						// The counter is always updated, but an empty distance array leaves the
						// chart showing its previous data.
						if (summary.getDistances().length > 0) {
							mView.updateLineChart(summary.getDistances(), summary.getLabels());
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// A failed load is only logged, so the view keeps whatever it showed
						// before.
						Timber.d(e, "Error during getActivitySummaryUseCase");
					}
				});
	}

	@Override
	public void shutdown() {
		RxUtil.unsubscribeSubscription(mSubscription);
		super.shutdown();
	}

}
