/*
 * Supplies a RecorderAndroidService straight from Module.provideRecorderAndroidService, which
 * takes no arguments, so the factory holds only the module and has no providers to resolve. A null
 * result raises a NullPointerException through Preconditions.checkNotNull.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.routes.recorder.app.RecorderAndroidService;

public final class Module_ProvideRecorderAndroidServiceFactory implements Factory<RecorderAndroidService> {
  private final Module module;

  public Module_ProvideRecorderAndroidServiceFactory(Module module) {
    this.module = module;
  }

  @Override
  public RecorderAndroidService get() {
    // Each call invokes the module method again; nothing is cached.
    return provideRecorderAndroidService(module);
  }

  public static Module_ProvideRecorderAndroidServiceFactory create(Module module) {
    return new Module_ProvideRecorderAndroidServiceFactory(module);
  }

  public static RecorderAndroidService provideRecorderAndroidService(Module module) {
    return Preconditions.checkNotNull(
        module.provideRecorderAndroidService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
