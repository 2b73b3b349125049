/*
 * Keeps the current map camera position in memory and writes it through Storage once saves stop
 * arriving. The constructor loads the stored position, or falls back to a fixed default. save
 * replaces the in-memory value at once and reschedules a single write 200 ms later, so a burst of
 * saves ends in one write of the latest position. A Handler holding only a weak reference does the
 * delayed write.
 */
package uk.co.norralio.cyrilor.map.camera;

import android.os.Handler;
import android.os.Message;

import com.esri.core.geometry.Point;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class CameraManager {

  private static final float DEFAULT_LATITUDE = 54.093410f;
  private static final float DEFAULT_LONGITUDE = -2.894790f;
  private static final float DEFAULT_ZOOM = 4;

  private static final int MSG_SAVE = 1;

  private static final long DELAY = 200;

  /**
   * Created on the constructing thread, so that thread needs a Looper. The weak reference lets the
   * manager be collected while a message is still pending.
   */
  private final CustomHandler mHandler = new CustomHandler(this);

  private Storage mStorage;

  /**
   * Volatile, so get called on another thread sees the latest position set by save.
   */
  private volatile CameraPosition mCameraPosition;

  @Inject
  public CameraManager(Storage storage) {
    mStorage = storage;

    mCameraPosition = storage.get();
    if (mCameraPosition == null) {
      // Latitude goes in x and longitude in y, the same layout Storage writes and checks.
      final Point point = new Point(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
      mCameraPosition = new CameraPosition(point, DEFAULT_ZOOM);
    }
  }

  public CameraPosition get() {
    Preconditions.checkNotNull(mCameraPosition);
    return mCameraPosition;
  }

  public void save(Point point, float zoom) {
    Preconditions.checkNotNull(point);
    mCameraPosition = new CameraPosition(point, zoom);

    // Pending messages are cleared first, so only the newest save's timer remains. For example,
    // saves at 0, 150 and 300 ms give one write at 500 ms.
    mHandler.removeCallbacksAndMessages(null);
    mHandler.sendEmptyMessageDelayed(MSG_SAVE, DELAY);
  }

  private void saveNow() {
    mStorage.update(mCameraPosition);
  }

  private static class CustomHandler extends Handler {
    private final WeakReference<CameraManager> mCameraManagerWeakReference;

    public CustomHandler(CameraManager cameraManager) {
      mCameraManagerWeakReference = new WeakReference<>(cameraManager);
    }

    @Override
    public void handleMessage(Message inputMessage) {
      super.handleMessage(inputMessage);

      switch (inputMessage.what) {
        case MSG_SAVE:
          // If the manager was collected before the delay ran out, the write is skipped.
          final CameraManager cameraManager = mCameraManagerWeakReference.get();
          if (cameraManager != null) {
            cameraManager.saveNow();
          }
          break;
        default:
          throw new IllegalArgumentException("unsupported message");
      }
    }
  }
}
