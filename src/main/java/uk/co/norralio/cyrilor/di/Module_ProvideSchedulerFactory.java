/*
 * Adapts the module's provideScheduler method to Dagger's Factory interface so a SchedulerProvider
 * can be injected. get delegates to the static provideScheduler, which rejects a null result.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class Module_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private final Module module;

  public Module_ProvideSchedulerFactory(Module module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideScheduler(module);
  }

  public static Module_ProvideSchedulerFactory create(Module module) {
    return new Module_ProvideSchedulerFactory(module);
  }

  /**
   * Works without a factory instance; a null from the module throws NullPointerException with the
   * given message instead of being handed to a consumer.
   */
  public static SchedulerProvider provideScheduler(Module instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
