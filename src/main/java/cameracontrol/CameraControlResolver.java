/*
 * Resolver that hands a future's completer to a CameraOptionsUpdater queued on the control's
 * executor d, and returns a label naming the operation that CallbackToFutureAdapter uses as the
 * future's debug tag.
 */
package cameracontrol;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
  public final Camera2CameraControl $this_run;
  public final int switching_field;

  public CameraControlResolver(Camera2CameraControl camera2CameraControl, int i) {
    this.switching_field = i;
    this.$this_run = camera2CameraControl;
  }

  @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
  public final Object b(CallbackToFutureAdapter.Completer completer) {
    // Mode 0 builds the updater with mode 1, and any other mode builds it with mode 0; getClass()
    // throws NullPointerException on a null control before anything is queued.
    switch (this.switching_field) {
      case 0:
        Camera2CameraControl camera2CameraControl = this.$this_run;
        camera2CameraControl.getClass();
        camera2CameraControl.d.execute(new CameraOptionsUpdater(camera2CameraControl, completer, 1));
        return "addCaptureRequestOptions";
      default:
        Camera2CameraControl camera2CameraControl2 = this.$this_run;
        camera2CameraControl2.getClass();
        camera2CameraControl2.d.execute(new CameraOptionsUpdater(camera2CameraControl2, completer, 0));
        return "clearCaptureRequestOptions";
    }
  }
}
