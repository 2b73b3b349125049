/*
 * Creates DownloadOutOfBoundsDialog through its no-argument constructor. Each call to get()
 * returns a new dialog, while create() hands out one shared factory.
 */
package uk.co.norralio.cyrilor.offline.screen.save.dialog;

import dagger.internal.Factory;

public final class DownloadOutOfBoundsDialog_Factory implements Factory<DownloadOutOfBoundsDialog> {
  @Override
  public DownloadOutOfBoundsDialog get() {
    return newInstance();
  }

  public static DownloadOutOfBoundsDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadOutOfBoundsDialog newInstance() {
    return new DownloadOutOfBoundsDialog();
  }

  /**
   * Lazy, thread-safe singleton, initialized on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DownloadOutOfBoundsDialog_Factory INSTANCE = new DownloadOutOfBoundsDialog_Factory();
  }
}
