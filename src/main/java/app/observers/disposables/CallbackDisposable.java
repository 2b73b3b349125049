/*
 * Undoes a registration when disposed, with classId picking which kind. Id 0 passes the stored
 * Runnable to removeCallbacks on the HandlerContext's a. Any other id removes a listener function
 * from the MulticastFileObserver kept under a path key.
 */
package app.observers.disposables;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class CallbackDisposable implements DisposableHandle {
    public final int classId;
    public final Object key;
    public final Object callback;

    public CallbackDisposable(int classId, Object key, Object callback) {
        this.classId = classId;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (classId) {
            case 0:
                ((HandlerContext) this.key).a.removeCallbacks((Runnable) this.callback);
                return;
            default:
                String str = (String) this.key;
                Function1 function1 = (Function1) this.callback;
                // The lookup, removal and possible map cleanup run inside one synchronized block
                // on b, so they act as a single step toward any other code that also locks b.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(str);
                    // A path with no entry in c makes this branch do nothing. A second dispose
                    // after the cleanup below therefore finds nothing and returns.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(function1);
                        // stop watching once the last listener for this path is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
