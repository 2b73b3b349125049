/*
 * Extends the base route view with the calls the follow-route presenter makes for ratings,
 * connectivity warnings, navigation and rate-app prompts.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;

public interface FollowRouteAddActivityView extends RouteAddActivityView {

    RateAppDelegateView getRateAppDelegateView();

    void showRate(float usersRate);

    void openNextScreen();

    void displayAddRouteRating(boolean b);

    void showNoInternetMessage();

}
