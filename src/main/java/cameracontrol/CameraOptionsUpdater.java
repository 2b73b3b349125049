/*
 * Runs on the control's executor to install a new completer on a Camera2CameraControl, failing the
 * completer held in its field g beforehand so that at most one stays pending. Both switch branches
 * run the same steps on the fields a, b, c, d and g. When a is true it also builds a future
 * through A_2 on the control's Camera2CameraControlImpl and passes it through Futures.h, with
 * RunnableDispatcher(23, control) and executor d.
 */
package cameracontrol;

import app.ratelimit.RunnableDispatcher;

import androidx.camera.camera2.internal.A_2;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraOptionsUpdater implements Runnable {
  public final CallbackToFutureAdapter.Completer $completer;
  public final Camera2CameraControl $this_run;
  public final int switching_field;

  public CameraOptionsUpdater(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
    this.switching_field = i;
    this.$this_run = camera2CameraControl;
    this.$completer = completer;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.switching_field) {
      case 0:
        CallbackToFutureAdapter.Completer completer = this.$completer;
        Camera2CameraControl camera2CameraControl = this.$this_run;
        // Set before the swap and reset to false only on the path where a is true, so when a is
        // false it is still true after run returns.
        camera2CameraControl.b = true;
        CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
        CallbackToFutureAdapter.Completer completer2 = camera2CameraControl.g;
        // The old completer is failed with OperationCanceledException and cleared before the new
        // one is stored; a null g, as on the first run, skips this step.
        if (completer2 != null) {
            completer2.setException(operationCanceledException);
            camera2CameraControl.g = null;
        }
        camera2CameraControl.g = completer;
        // If a is false, the new completer stays in g unresolved and nothing further is started
        // here.
        if (camera2CameraControl.a) {
          Camera2CameraControlImpl camera2CameraControlImpl = camera2CameraControl.c;
          camera2CameraControlImpl.getClass();
          Futures.h(CallbackToFutureAdapter.getFuture(new A_2(camera2CameraControlImpl))).a(new RunnableDispatcher(23, camera2CameraControl), camera2CameraControl.d);
          camera2CameraControl.b = false;
          return;
        }
        return;
      default:
        CallbackToFutureAdapter.Completer completer3 = this.$completer;
        Camera2CameraControl camera2CameraControl2 = this.$this_run;
        camera2CameraControl2.b = true;
        CameraControl.OperationCanceledException operationCanceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
        CallbackToFutureAdapter.Completer completer4 = camera2CameraControl2.g;
        if (completer4 != null) {
            completer4.setException(operationCanceledException2);
            camera2CameraControl2.g = null;
        }
        camera2CameraControl2.g = completer3;
        if (camera2CameraControl2.a) {
          Camera2CameraControlImpl camera2CameraControlImpl2 = camera2CameraControl2.c;
          camera2CameraControlImpl2.getClass();
          Futures.h(CallbackToFutureAdapter.getFuture(new A_2(camera2CameraControlImpl2))).a(new RunnableDispatcher(23, camera2CameraControl2), camera2CameraControl2.d);
          camera2CameraControl2.b = false;
          return;
        }
        return;
    }
  }
}
