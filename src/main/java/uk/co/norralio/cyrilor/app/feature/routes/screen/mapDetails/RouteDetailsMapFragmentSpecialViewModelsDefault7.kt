package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from its producer.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault7(val ownerProducer: RouteDetailsMapFragmentSpecialViewModelsDefault6) : kotlin.Function0<kotlin.Any?> {
  public override fun invoke(): kotlin.Any? {
    // The cast throws ClassCastException if the producer returns anything that is not a
    // ViewModelStoreOwner.
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
