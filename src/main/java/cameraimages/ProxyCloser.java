/*
 * Closes a SafeCloseImageReaderProxy when run: mode 0 calls safeClose directly and throws
 * NullPointerException on a null proxy, while any other mode checks for null first and does
 * nothing in that case.
 */
package cameraimages;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class ProxyCloser implements Runnable {
  public final SafeCloseImageReaderProxy $proxy;
  public final int switching_field;

  public ProxyCloser(SafeCloseImageReaderProxy safeCloseImageReaderProxy, int i) {
    this.switching_field = i;
    this.$proxy = safeCloseImageReaderProxy;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.switching_field) {
      case 0:
        this.$proxy.safeClose();
        return;
      default:
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.$proxy;
        if (safeCloseImageReaderProxy != null) {
            safeCloseImageReaderProxy.safeClose();
            return;
        }
        return;
    }
  }
}
