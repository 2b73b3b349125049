/*
 * Builds the legacy route store's content URIs from one authority string. Each nested holder class
 * keeps a single table URI, made by appending the table's name to the shared base URI.
 */
package uk.co.norralio.cyrilor.content;

import android.net.Uri;

/**
 * The tables of the legacy route store's content provider: trails (routes), their sessions and
 * the sessions' points.
 */
public final class CyriLorContract {

    public static final String AUTHORITY = "uk.co.norralio.cyrilor.content";

    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Private constructors here and in the nested classes keep these constant holders from being
     * instantiated.
     */
    private CyriLorContract() {
    }

    public static final class Trails {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_CONTENT_URI, "trails");

        private Trails() {
        }
    }

    public static final class Sessions {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_CONTENT_URI, "sessions");

        private Sessions() {
        }
    }

    public static final class Points {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_CONTENT_URI, "points");

        private Points() {
        }
    }
}
