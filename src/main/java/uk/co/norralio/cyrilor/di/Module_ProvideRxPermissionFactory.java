/*
 * Supplies an RxPermission from the RxPermission library by fetching a Context from
 * contextProvider and passing it to Module.provideRxPermission. Preconditions.checkNotNull throws
 * a NullPointerException if the module returns null.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideRxPermissionFactory implements Factory<RxPermission> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideRxPermissionFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermission get() {
    // Every call makes a fresh provider lookup and module call; this class caches no RxPermission.
    return provideRxPermission(module, contextProvider.get());
  }

  public static Module_ProvideRxPermissionFactory create(
      Module module, Provider<Context> contextProvider) {
    return new Module_ProvideRxPermissionFactory(module, contextProvider);
  }

  public static RxPermission provideRxPermission(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideRxPermission(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
