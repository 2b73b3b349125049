/*
 * Exposes RetrofitModule.provideErrorHandlerInterceptor to the Dagger graph. It has no
 * dependencies, so get() simply delegates to the static method with the stored module.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.retrofit.ErrorHandlerInterceptor;

public final class RetrofitModule_ProvideErrorHandlerInterceptorFactory implements Factory<ErrorHandlerInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideErrorHandlerInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override public ErrorHandlerInterceptor get() {
    return provideErrorHandlerInterceptor(module);
  }

  public static RetrofitModule_ProvideErrorHandlerInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideErrorHandlerInterceptorFactory(module);
  }

  public static ErrorHandlerInterceptor provideErrorHandlerInterceptor(RetrofitModule module) {
    // Each call invokes the module method again. A null return triggers a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideErrorHandlerInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
