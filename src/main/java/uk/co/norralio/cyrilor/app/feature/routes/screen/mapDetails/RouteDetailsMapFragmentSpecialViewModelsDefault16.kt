package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault16(val fragment: Fragment) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // Returned uncast; the owner producer that wraps this casts it to ViewModelStoreOwner.
    return fragment
  }
}
