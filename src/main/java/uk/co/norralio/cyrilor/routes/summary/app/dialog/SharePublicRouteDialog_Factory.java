/*
 * Supplies SharePublicRouteDialog objects for Dagger. create always returns one shared factory,
 * held in a nested class that the JVM initializes on first use, while get constructs a new dialog
 * on each call.
 */
package uk.co.norralio.cyrilor.routes.summary.app.dialog;

import dagger.internal.Factory;

public final class SharePublicRouteDialog_Factory implements Factory<SharePublicRouteDialog> {
  @Override
  public SharePublicRouteDialog get() {
    return newInstance();
  }

  public static SharePublicRouteDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharePublicRouteDialog newInstance() {
    return new SharePublicRouteDialog();
  }

  private static final class InstanceHolder {
    private static final SharePublicRouteDialog_Factory INSTANCE = new SharePublicRouteDialog_Factory();
  }
}
