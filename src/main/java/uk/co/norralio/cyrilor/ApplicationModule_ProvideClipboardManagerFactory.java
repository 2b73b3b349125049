/*
 * Factory for ClipboardManager that delegates to the module, which asks the Application for the
 * clipboard system service and casts it. The static helper throws a NullPointerException with the
 * given message if that lookup yields null, so injection fails at once instead of handing out
 * null.
 */
package uk.co.norralio.cyrilor;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideClipboardManagerFactory
    implements Factory<ClipboardManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideClipboardManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module);
  }

  public static ApplicationModule_ProvideClipboardManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideClipboardManagerFactory(module);
  }

  public static ClipboardManager provideClipboardManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
