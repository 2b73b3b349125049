package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from its producer.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault2(val ownerProducer: RouteDetailsMapFragmentSpecialViewModelsDefault1) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // The cast throws ClassCastException if the producer returns anything that is not a
    // ViewModelStoreOwner, including null.
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
