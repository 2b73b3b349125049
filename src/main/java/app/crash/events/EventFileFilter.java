/*
 * Filters file names by mode, for use with File.list or listFiles. Modes 0 and 1 test the name's
 * "event" prefix directly, mode 2 and every other value defer to Braze.Companion helpers that
 * receive both the directory and the name.
 */
package app.crash.events;

import com.braze.Braze;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File file, String name) {
        switch (this.mode) {
            case 0: {
                Charset utf8 = CrashlyticsReportPersistence.UTF_8;
                return name.startsWith("event");
            }
            case 1: {
                Charset utf8 = CrashlyticsReportPersistence.UTF_8;
                // Mode 1 adds a suffix rule, so "event1" passes both modes while "event1_" passes
                // mode 0 and is rejected here.
                return name.startsWith("event") && !name.endsWith("_");
            }
            case 2:
                return Braze.Companion.b(file, name);
            default:
                return Braze.Companion.Q(file, name);
        }
    }
}
