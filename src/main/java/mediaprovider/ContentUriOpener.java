/*
 * Opens a content Uri read-only, in mode "r", with no cancellation signal; a FileNotFoundException
 * thrown by the resolver propagates to the caller.
 */
package mediaprovider;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;

public abstract class ContentUriOpener {
  public static AssetFileDescriptor openAssetFileDescriptor(
      ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
    return contentResolver.openAssetFileDescriptor(uri, "r", null);
  }
}
