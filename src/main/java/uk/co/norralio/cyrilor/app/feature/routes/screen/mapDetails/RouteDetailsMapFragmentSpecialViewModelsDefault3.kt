package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault3(val owner: kotlin.Lazy<kotlin.Any?>) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // Reading owner.value resolves the lazy on the first call, and later calls reuse that owner. A
    // null or non-owner value makes the cast throw.
    return (owner.value as ViewModelStoreOwner).viewModelStore
  }
}
