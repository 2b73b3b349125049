/*
 * Runs a stored Function0 when run() is called. Kinds 0 and 1 hand it to one of two
 * AnimationThreadController calls, and kind 2 and above invoke it directly on the calling thread.
 */
package app.dispatch3;

import android.os.Handler;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.mapbox.maps.threading.AnimationThreadController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingRunnable implements Runnable {
    
    public final Function0 action;
    // Selects which dispatch path run() takes.
    public final int kind;
    
    /**
     * Kind comes first here, and any value above 1 means direct invocation.
     */
    public DispatchingRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
    
    @Override
    public final void run() {
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
                AnimationThreadController.b(function0);
                return;
            case 1:
                AnimationThreadController.a(function0);
                return;
            case 2:
                // Kinds 2 to 7 and the default all invoke the action directly and drop its return
                // value. Some first read a static field, which in Java forces that field's class
                // to be initialized before the action runs.
                function0.invoke();
                return;
            case 3:
                Handler handler = Actual_androidKt.a;
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                Function1 function1 = AndroidViewHolder.A;
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
