/*
 * Provides a TimeFormatter by resolving a Context provider and passing the Context to the module's
 * provideTimeFormatter. The module and provider are fixed at construction. Each get call repeats
 * the lookup and the module call and refuses a null result.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.TimeFormatter;

public final class Module_ProvideTimeFormatterFactory implements Factory<TimeFormatter> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideTimeFormatterFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormatter get() {
    return provideTimeFormatter(module, contextProvider.get());
  }

  public static Module_ProvideTimeFormatterFactory create(Module module, Provider<Context> contextProvider) {
    return new Module_ProvideTimeFormatterFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below
   * rather than returning it.
   */
  public static TimeFormatter provideTimeFormatter(Module instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTimeFormatter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
