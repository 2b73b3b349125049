/*
 * Shared presenter base for the add-activity screens. It holds the route metadata service, the use
 * case that adds an activity and the unit preference, and it rejects null for any of them at
 * construction. It converts distances in metres to the user's chosen unit. Subclasses define
 * addActivityAndOpenNextScreen and can register subscriptions, which shutdown clears.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import static com.google.common.base.Preconditions.checkNotNull;

import rx.subscriptions.CompositeSubscription;

import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil;
import uk.co.norralio.model.unit.Unit;

abstract class RouteAddActivityPresenter<T extends RouteAddActivityView> extends Presenter<T> {

	protected final RouteMetadataDBService mRouteMetadataDBService;

	final AddActivityUseCase mAddActivityUseCase;

	protected final UnitPreferenceProvider mUnitPreferenceProvider;

	/**
	 * clear unsubscribes everything added so far but leaves the container usable for later
	 * additions, unlike unsubscribe.
	 */
	protected final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

	RouteAddActivityPresenter(final RouteMetadataDBService routeMetadataDBService, final AddActivityUseCase addActivityUseCase, UnitPreferenceProvider unitPreferenceProvider) {
		mRouteMetadataDBService = checkNotNull(routeMetadataDBService);
		mAddActivityUseCase = checkNotNull(addActivityUseCase);
		mUnitPreferenceProvider = checkNotNull(unitPreferenceProvider);
	}

	@Override
	public void init() {
	}

	/**
	 * The flag says whether an activity should be added before moving on; each subclass implements
	 * both cases.
	 */
	public abstract void addActivityAndOpenNextScreen(final boolean addActivity);

	@Override
	public void shutdown() {
		// Clearing first stops pending streams from delivering results once the presenter is shut
		// down.
		mCompositeSubscription.clear();
		super.shutdown();
	}

	/**
	 * The metres value arrives as a double but is narrowed to float before conversion, and the
	 * result is cast to float again.
	 */
	float getDistanceInUnit(double distanceInMetres) {
		// The preference enum is mapped to the model Unit by constant name, for example IMPERIAL
		// becomes Unit.valueOf("IMPERIAL"), so valueOf throws if the two enums' names differ.
		return (float) DistanceUtil.metersToUnit((float) distanceInMetres, Unit.valueOf(mUnitPreferenceProvider.getUnitPreference().name()));
	}
}
