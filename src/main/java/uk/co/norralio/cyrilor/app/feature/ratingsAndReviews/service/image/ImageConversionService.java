package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image;

import android.net.Uri;

import java.io.File;

/**
 * Turns a picked or taken image into a JPEG file that can be uploaded.
 */
public abstract interface ImageConversionService {
    File convert(Uri uri) throws java.io.IOException;
}
