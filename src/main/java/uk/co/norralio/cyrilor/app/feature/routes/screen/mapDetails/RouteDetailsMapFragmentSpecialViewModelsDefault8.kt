package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault8(val owner: kotlin.Lazy<kotlin.Any?>) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // Reading owner.value resolves the lazy once, and later calls reuse that owner. A non-owner
    // value makes the cast throw.
    return (owner.value as ViewModelStoreOwner).viewModelStore
  }
}
