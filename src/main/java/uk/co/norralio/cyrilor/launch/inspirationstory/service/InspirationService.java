package uk.co.norralio.cyrilor.launch.inspirationstory.service;

import com.google.common.base.Preconditions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.network.UrlDownloader;
import uk.co.norralio.cyrilor.storage.ImageStorageService;

/**
 * Downloads the images related to the inspirational maps
 */
public class InspirationService {

    private final FileIoService mFileIoService;
    private final ImageStorageService mImageStorage;
    private final String mUrl;
    private final String[] mImageIds;
    private final UrlDownloader mUrlDownloader;

    /**
     * @param fileIoService used to create image file handles
     * @param imageStorage is used to get the temporary and permanent image files
     * @param url the base url the image id is appended to
     * @param imageIds the id's to use to get the image
     * @param urlDownloader used to fetch the image data
     */
    public InspirationService(final FileIoService fileIoService,
                              final ImageStorageService imageStorage,
                              final String url,
                              final String[] imageIds,
                              final UrlDownloader urlDownloader) {
        mFileIoService = Preconditions.checkNotNull(fileIoService);
        mImageStorage = Preconditions.checkNotNull(imageStorage);
        mUrl = Preconditions.checkNotNull(url);
        // An empty or null id array is rejected here, so there is always at least one id to check.
        Preconditions.checkArgument(imageIds != null && imageIds.length > 0);
        mImageIds = imageIds;
        mUrlDownloader = Preconditions.checkNotNull(urlDownloader);
    }

    /**
     * Will download each inspirational map image that is not already stored
     * @return completes once all images are stored, or errors if a download fails
     */
    public Observable<Void> downloadInspirationImages() {
        // Each subscription reruns the whole loop on the subscribing thread. Images whose
        // permanent file already exists are skipped, so a retry only fetches what is still
        // missing.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    for (String imageId : mImageIds) {
                        // A null id or file handle throws NullPointerException. The catch below
                        // turns it into onError, and later ids in the array are not attempted.
                        Preconditions.checkNotNull(imageId);
                        if (!mImageStorage.permFileExists(imageId)) {
                            final File tempImage = mImageStorage.getTempFile(imageId);
                            final File permImage = mImageStorage.getPermFile(imageId);
                            Preconditions.checkNotNull(tempImage);
                            Preconditions.checkNotNull(permImage);
                            // The id is appended with no separator, e.g. url "base/" and id "a1"
                            // request "base/a1".
                            final InputStream input = new BufferedInputStream(mUrlDownloader.getDataStream(mUrl + imageId));
                            try {
                                // Data goes to the temp file first. A permanent file only appears
                                // after a full download and rename, so permFileExists never sees a
                                // partial image.
                                final RandomAccessFile output = mFileIoService.getRandomAccessFile(tempImage, "rw");
                                try {
                                    final byte data[] = new byte[16384]; // 16K
                                    int t;
                                    // read returns -1 at end of stream, which ends the loop. Each chunk of
                                    // up to 16384 bytes is written as it arrives.
                                    while ((t = input.read(data)) > 0) {
                                        output.write(data, 0, t);
                                    }
                                } finally {
                                    output.close();
                                }
                            } finally {
                                input.close();
                            }
                            // rename the file if succeeded
                            if (!mFileIoService.rename(tempImage, permImage)) {
                                Timber.e("Failed to rename file");
                                throw new IOException("File rename failed");
                            }
                        }
                    }
                    // No callbacks are sent after unsubscribe, although downloads already finished
                    // stay stored.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (IOException | NullPointerException exp) {
                    // nullpointer happens if a precondition check fails
                    if (!subscriber.isUnsubscribed()) {
                        Timber.e(exp, "error downloading images");
                        subscriber.onError(exp);
                    }
                }
            }
        });
    }
}
