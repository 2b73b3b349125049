/*
 * Holds a context and a selector and, when invoked, runs one of four context-based actions: a call
 * to x_2, building one of two Firebase sessions DataStore files, or reading a string resource.
 * Cases 1 and 2 differ only in the file name under the firebaseSessions folder.
 */
package app.delegates2;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.google.firebase.sessions.FirebaseSessionsComponent$MainModule$Companion;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Runs the action picked by {@code variant} with the stored context. */
public final class ContextInvoker implements Function0 {
    public final int variant;
    public final Context context;

    /**
     * The context comes before the variant here, the reverse of ActivityInvoker, so callers must
     * match this order.
     */
    public ContextInvoker(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.x_2.a(context);
            case 1:
                {
                    // dataStoreFile builds a File for this name inside the app's DataStore
                    // directory, and the File is passed to Companion.b before it is returned.
                    File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(file);
                    return file;
                }
            case 2:
                {
                    File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(file);
                    return file;
                }
            default:
                // Any variant other than 0, 1 or 2 reads the analytics_category string, so this
                // branch returns a String rather than a File.
                return context.getString(uk.co.norralio.cyrilor.R.string.analytics_category);
        }
    }
}
