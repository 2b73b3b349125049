/*
 * Builds paths for GPX files in a gpx folder under the app's external files directory, and creates
 * that folder before handing out a file path. Temporary files share the folder and differ only by
 * a temp_ prefix.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.routesync.provider.PathProvider;

public class GpxPathProvider implements PathProvider{

    private static final String GPX_FOLDER = "gpx";
    private static final String TEMP = "temp_";

    /**
     * This is resolved once in the constructor. When getExternalFilesDir returns null it is empty,
     * and the folder path becomes File.separator plus gpx, such as /gpx.
     */
    private final String mDataDir;
    private final FileIoService mFileIoService;

    @Inject
    public GpxPathProvider(Context context, FileIoService fileIoService) {
        Preconditions.checkNotNull(context);
        mFileIoService = Preconditions.checkNotNull(fileIoService);
        File filesDir = context.getExternalFilesDir(null);
        mDataDir = null != filesDir ? filesDir.getAbsolutePath() : "";
    }

    @Override
    public boolean deleteGpxDirectory() {
        File dir = getGpxDirectory();
        return mFileIoService.deleteFile(dir);
    }

    @Override
    public File getGpxDirectory() {
        // This only builds the path; unlike getGPXFile, it does not create the folder.
        return new File(mDataDir + File.separator + GPX_FOLDER);
    }

    @Override
    public File getGPXFile(String fileName) {
        File gpxDir = createFolderIfNeeded();
        return new File(createFileName(gpxDir, fileName, false));
    }

    @Override
    public File getTempGPXFile(String fileName) {
        File gpxDir = createFolderIfNeeded();
        return new File(createFileName(gpxDir, fileName, true));
    }

    private File createFolderIfNeeded() {
        File gpxDir = getGpxDirectory();
        // mkdirs returns false when the folder already exists or cannot be made, so the log
        // appears only on creation; the File is returned either way.
        if (gpxDir.mkdirs()) {
            Timber.d("creating gpx folder: %s", gpxDir.getAbsolutePath());
        }
        return gpxDir;
    }

    private String createFileName(File gpxDirPath, String fileName, boolean isTemp) {
        // For example, folder /x/gpx, name walk.gpx and isTemp true give /x/gpx/temp_walk.gpx.
        return gpxDirPath.getAbsolutePath() + File.separator + (isTemp ? TEMP : "") + fileName;
    }

}
