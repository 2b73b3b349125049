/*
 * Fills NotificationAnalyticsBroadcastReceiver's injected fields once, on its first onReceive, by
 * casting the context's component to the injector interface. Subclasses must call super.onReceive
 * before touching those fields.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationAnalyticsBroadcastReceiver only: the first onReceive fills its injected
 * fields from the application's component.
 */
public abstract class Hilt_NotificationAnalyticsBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile because it is read outside the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      // The second check inside the lock stops two concurrent first broadcasts from both
      // injecting.
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationAnalyticsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationAnalyticsBroadcastReceiver(UnsafeCasts.<NotificationAnalyticsBroadcastReceiver>unsafeCast(this));
          // Set only after injection returns, so a failed injection is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
