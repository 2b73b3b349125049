package uk.co.norralio.cyrilor.storage;

import java.io.File;

/**
 * Files kept by a feature in its own folder of the app's storage: a permanent file per id and a temporary one used
 * while it is being written.
 */
public interface OsStorageService {

    boolean permFileExists(String id);

    File getTempFile(String id);

    File getPermFile(String id);
}
