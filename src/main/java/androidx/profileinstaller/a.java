/*
 * A Choreographer frame callback that, once its frame arrives, posts a kind-0 b runnable to the
 * main looper through an asynchronous Handler; b then hands the work to a background thread.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class a implements Choreographer.FrameCallback {
    public final Context b;
    public final ProfileInstallerInitializer a;

    public a(ProfileInstallerInitializer initializer, Context context) {
        this.a = initializer;
        this.b = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.a.getClass();
        Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
        // Delay the background work by five seconds plus a random jitter.
        int n = new Random().nextInt(Math.max(1000, 1));
        // nextInt(1000) yields 0 to 999, so the delay runs from 5000 to 5999 ms, with the sum
        // taken as a long.
        mainHandler.postDelayed(new b(this.b, 0), n + ((long) 5000));
    }
}
