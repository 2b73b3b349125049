/*
 * Runs one of three steps chosen by the field a. Kind 0, posted on the main thread by the frame
 * callback class a, starts a fresh executor and queues kind 1 on its worker thread. Kind 1 calls
 * ProfileInstaller.b, and any other kind calls AdjustInstance.a.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.adjust.sdk.AdjustInstance;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b implements Runnable {
    public final Context b;
    public final int a;

    public b(Context context, int constant) {
        this.a = constant;
        this.b = context;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // With a core size of 0, at most one thread and a keep-alive of 0 ms, the single
                // worker exits as soon as its queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new b(this.b, 1));
                return;
            }
            case 1: {
                androidx.credentials.a callback = new androidx.credentials.a(0);
                ProfileInstaller.b(this.b, callback, ProfileInstaller.a, false);
                return;
            }
            default: {
                AdjustInstance.a(this.b);
                return;
            }
        }
    }
}
