package uk.co.norralio.cyrilor.location;

import rx.functions.Action1;

import uk.co.norralio.cyrilor.ar.model.WorldPosition;

/**
 * Source of device position, position quality and location-enabled state as rx streams.
 */
public interface LocationService {
    /**
     * Obtain an observable for the current location. The implementer of this service
     * is responsible for deciding which location provider to use.
     *
     * @return hot Observable containing the current location
     */
    rx.Observable<android.location.Location> getLocationStream();

    /**
     * Obtain a single for the last known location.
     *
     * @return Single containing the last known location if there is one
     */
    rx.Single<android.location.Location> getLastKnownLocation();

    /**
     * Obtain an observable of WorldPosition for world positioning service
     *
     * @return hot Observable containing WorldPosition instances
     */
    rx.Observable<WorldPosition> getWorldLocationStream();

    /**
     * Allows clients to listen out for good and bad quality changes to location updates
     *
     * @return hot Observable containing a boolean where true if location is good
     */
    rx.Observable<Boolean> getQualityStream();

    /**
     * Delivers each change of whether device location is enabled to the callback. Unsubscribe the
     * returned Subscription to stop.
     */
    rx.Subscription getLocationServicesAvailabilityStream(Action1<Boolean> onEachLastService);
    /**
     * Delivers the current enabled state once.
     */
    rx.Subscription getLocationServicesAvailabilityLast(Action1<Boolean> onEachLastService);
}
