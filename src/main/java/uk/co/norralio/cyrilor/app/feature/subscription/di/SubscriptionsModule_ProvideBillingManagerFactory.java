/*
 * Dagger factory that builds a BillingManager by passing a Context from its provider to the
 * module's provideBillingManager method.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.api.billing.BillingManager;

public final class SubscriptionsModule_ProvideBillingManagerFactory implements Provider<BillingManager> {
  private final SubscriptionsModule module;

  private final Provider<Context> contextProvider;

  public SubscriptionsModule_ProvideBillingManagerFactory(SubscriptionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // Resolves the Context again on each call and builds a new result through the module; this
    // class caches nothing.
    return provideBillingManager(module, contextProvider.get());
  }

  public static SubscriptionsModule_ProvideBillingManagerFactory create(SubscriptionsModule module,
      Provider<Context> contextProvider) {
    return new SubscriptionsModule_ProvideBillingManagerFactory(module, contextProvider);
  }

  public static BillingManager provideBillingManager(SubscriptionsModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException instead of letting the
    // null reach the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(context));
  }
}
