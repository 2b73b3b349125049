/*
 * Each lookup builds the file from the id alone and first makes the images folder, so a caller can
 * write to the returned file straight away; an id of abc gives abc.tmp in the cache folder and abc
 * in the files folder.
 */
package uk.co.norralio.cyrilor.storage;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;

import uk.co.norralio.fileio.FileIoService;

/**
 * The downloaded images (the inspiration story's): permanent files under files/images, temporary ones (while
 * downloading) under cache/images.
 */
public class ImageStorageService implements OsStorageService {

    private static final String IMAGES_FOLDER = "images";
    private static final String TEMP_SUFFIX = ".tmp";

    private final Context mContext;
    private final FileIoService mFileIoService;

    @Inject
    public ImageStorageService(Context context, FileIoService fileIoService) {
        mContext = context;
        mFileIoService = fileIoService;
    }

    @Override
    public boolean permFileExists(String id) {
        return getPermFile(id).exists();
    }

    @Override
    public File getTempFile(String id) {
        return new File(folder(mContext.getCacheDir()), id + TEMP_SUFFIX);
    }

    @Override
    public File getPermFile(String id) {
        return new File(folder(mContext.getFilesDir()), id);
    }

    private static File folder(File parent) {
        File folder = new File(parent, IMAGES_FOLDER);
        // Also makes missing parent folders, and does nothing when the folder already exists.
        folder.mkdirs();
        return folder;
    }
}
