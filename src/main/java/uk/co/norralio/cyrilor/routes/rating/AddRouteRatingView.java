/*
 * Lists what the add-rating presenter needs from its screen: show the initial data and success, go
 * back now or after a delay, cancel that delay, convert analytics events and expose the rate-app
 * view.
 */
package uk.co.norralio.cyrilor.routes.rating;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;

public interface AddRouteRatingView {

    Event convertEvent(AnalyticsEvent event);

    void showLastReview(long rawDate);

    void showRating(int rate);

    void showSuccess();

    void goBackWithDelay();

    boolean goBack();

    void cancelGoBackWithDelay();

    void showRatedCount(int ratesCount);

    RateAppDelegateView getRateAppDelegateView();
}
