/*
 * Stores user preferences as JSON text in a permanent file named "user_preferences", obtained from
 * the package storage service. Reads happen lazily on each subscription. Writes go to a temporary
 * file first, and the permanent file is then replaced by a rename.
 */
package uk.co.norralio.cyrilor.user.preferences;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;

public class LocalUserPreferencesSource implements UserPreferencesSource {

  private static final String FILE_NAME = "user_preferences";

  private final PackageStorageService mPackageStorageService;

  private final FileIoService mFileService;

  public LocalUserPreferencesSource(PackageStorageService packageStorageService,
      FileIoService fileService) {
    mPackageStorageService = Preconditions.checkNotNull(packageStorageService);
    mFileService = Preconditions.checkNotNull(fileService);

  }

  @Override
  public Observable<JsonObject> getUserPreferences() {
    // defer runs the file read at each subscription rather than when the Observable is built. If
    // nothing is saved, the stream completes without emitting.
    return Observable.defer(() -> {
      File file = mPackageStorageService.getPermFile(FILE_NAME);
      String savedPreferences = mFileService.readObject(file, String.class);

      if (savedPreferences != null) {
        return Observable.just(new Gson().fromJson(savedPreferences, JsonObject.class));
      }
      return Observable.empty();
    });
  }

  @Override
  public Observable<Boolean> saveUserPreferences(JsonObject preferences) {
    return Observable.fromCallable(() -> {
      File tempFile = mPackageStorageService.getTempFile(FILE_NAME);
      File file = mPackageStorageService.getPermFile(FILE_NAME);
      // The permanent file is changed only by the rename, after the full write has finished. The
      // emitted Boolean is the result of the rename.
      mFileService.writeObject(preferences.toString(), tempFile);
      return mFileService.rename(tempFile, file);
    });
  }
}
