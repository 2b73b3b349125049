/*
 * Exposes the module's provideContentResolver as a Factory. get needs no other dependency because
 * the resolver comes from the module's own Application. Any null result is rejected by
 * checkNotNull in the static helper, and this class keeps no cached instance.
 */
package uk.co.norralio.cyrilor;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module);
  }

  public static ApplicationModule_ProvideContentResolverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver provideContentResolver(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
