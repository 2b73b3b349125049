package uk.co.norralio.cyrilor.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

/**
 * Downloads the data at a URL.
 */
public class UrlDownloader {

    @Inject
    public UrlDownloader() {
    }

    /** Opens a stream of the data at the url; the caller closes it. */
    public InputStream getDataStream(String url) throws IOException {
        return new URL(url).openStream();
    }
}
