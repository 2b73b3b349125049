package uk.co.norralio.cyrilor.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

import uk.co.norralio.fileio.FileIoService;

/**
 * Provides useful methods for handling files from assets
 */
@Singleton
public class AssetFileService {

    public static final String EXCEPTION_NULL_FILE = "Asset file null";

    private final FileIoService mFileIoService;

    @Inject
    public AssetFileService(FileIoService fileIoService) {
        mFileIoService = Preconditions.checkNotNull(fileIoService);
    }

    /**
     * Creates a file from a file in the assets
     * @param context to get the assets from
     * @param assetFilePath inside of assets
     * @param destinationFile to write file to
     * @return the created file
     */
    public Observable<File> getFileFromAsset(final Context context,
                                             final String assetFilePath,
                                             final File destinationFile) {
        // The application context is kept so that the deferred work holds no reference to an
        // Activity.
        final Context appContext = context.getApplicationContext();
        // Nothing is read or written until subscription, and each subscription repeats the check
        // and the copy.
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable<File> call() {
                try {
                    return Observable.just(fileFromAssetPath(appContext, assetFilePath, destinationFile));
                } catch (IOException e) {
                    // The IOException is logged and then delivered as the Observable's error
                    // rather than thrown.
                    Timber.e(e, EXCEPTION_NULL_FILE);
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Get a file from an assets file path
     *
     * @param context of asset path
     * @param filePath within assets of the file
     * @param targetFile to write file to
     * @return the file from assets
     * @throws IOException if file is not found or otherwise not found
     */
    private File fileFromAssetPath(Context context, String filePath, File targetFile) throws IOException {
        // mkdirs also returns false when the folders already exist, so false is not treated as an
        // error. The target needs a parent path.
        if (targetFile.getParentFile().mkdirs()) {
            Timber.d("creating missing folder");
        }

        // An existing target is returned without comparing its content with the asset, so the
        // asset is copied only once.
        if (!targetFile.exists()) {
            InputStream inputStream = context.getAssets().open(filePath);
            mFileIoService.copyStreamToFile(inputStream, targetFile);
        }

        return targetFile;
    }

    /**
     * Checks if a given file handler is available
     *
     * @param context the context of the app
     * @param mimeType the mime type the file is of
     * @return true if the file can be opened with a handler that is installed on the device
     */
    private boolean canLaunch(Context context, String mimeType) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimeType);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which an implicit
        // ACTION_VIEW launch requires.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
