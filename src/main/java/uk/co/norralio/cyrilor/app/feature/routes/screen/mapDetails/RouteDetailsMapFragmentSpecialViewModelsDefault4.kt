package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the creation extras from the producer, else the owner's defaults, else empty extras.
 */
class RouteDetailsMapFragmentSpecialViewModelsDefault4(val owner: kotlin.Lazy<kotlin.Any?>) : kotlin.Function0<kotlin.Any?> {
  val extrasProducer: kotlin.Function0<kotlin.Any?>? = null

  public override fun invoke(): kotlin.Any? {
    // The as? cast gives null for owners without a default factory, so the chain ends at
    // CreationExtras.Empty instead of throwing. The first cast still throws if the value is not a
    // ViewModelStoreOwner.
    return extrasProducer?.invoke() as CreationExtras? ?: ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
