/*
 * Declares the hook that fills an AddRouteRatingFragment's injected fields.
 */
package uk.co.norralio.cyrilor.routes.rating;

public interface AddRouteRatingFragment_GeneratedInjector {
  void injectAddRouteRatingFragment(AddRouteRatingFragment addRouteRatingFragment);
}
