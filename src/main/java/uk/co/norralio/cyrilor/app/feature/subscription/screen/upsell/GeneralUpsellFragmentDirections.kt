/*
 * Offers the upsell screen's single route to route editing by passing the key on to the route
 * details graph's directions.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.navigation.NavDirections
import uk.co.norralio.cyrilor.RouteDetailsNavGraphDirections
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey

/**
 * The private constructor means callers can only use the companion's function.
 */
class GeneralUpsellFragmentDirections private constructor() {
  public companion object {
    public fun navigateToEditRoute(key: CreateRouteScreenKey): NavDirections =
        RouteDetailsNavGraphDirections.navigateToEditRoute(key)
  }

}
