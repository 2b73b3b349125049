package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner, for the producer that resolves it.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault1(val fragment: Fragment) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    return fragment
  }
}
