/*
 * Wraps one activity and a selector number into a no-argument Kotlin function, so that a deferred
 * call can go to code that expects Function0. The selector is fixed at construction and read on
 * each invoke, so one class serves several call sites. Nothing is cached: each invoke repeats the
 * chosen static call and returns its result as an Object.
 */
package app.delegates2;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored activity. */
public final class ActivityInvoker implements Function0 {
    /**
     * Values 0 to 8 each have their own case; any other value, including a negative one, falls to
     * the default branch.
     */
    public final int variant;
    public final Activity activity;

    public ActivityInvoker(int variant, Activity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Returns whatever the chosen static method returns, so with variant 9 or -1 the result comes
     * from BrazeActivityLifecycleCallbackListener.g.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.q_2.b(activity);
            case 1:
                return com.braze.managers.q_2.d(activity);
            case 2:
                return BrazeInAppMessageManager.j0(activity);
            case 3:
                return BrazeInAppMessageManager.W(activity);
            case 4:
                return BrazeInAppMessageManager.P(activity);
            case 5:
                return BrazeActivityLifecycleCallbackListener.a(activity);
            case 6:
                return BrazeActivityLifecycleCallbackListener.f(activity);
            case 7:
                return BrazeActivityLifecycleCallbackListener.e(activity);
            case 8:
                return BrazeActivityLifecycleCallbackListener.m(activity);
            default:
                return BrazeActivityLifecycleCallbackListener.g(activity);
        }
    }
}
