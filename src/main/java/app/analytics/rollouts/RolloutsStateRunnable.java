/*
 * Delivers a captured RolloutsState to a subscriber when run, so the call can be posted to an
 * executor or thread rather than made inline. The subscriber must be a
 * CrashlyticsRemoteConfigListener, because run casts it to that type before the call.
 */
package app.analytics.rollouts;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
    public final int variant;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int variant) {
        this.variant = variant;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any variant value, 0 or otherwise, ends in the same onRolloutsStateChanged call with the
        // stored state.
        switch (this.variant) {
            case 0:
                ((CrashlyticsRemoteConfigListener) this.subscriber).onRolloutsStateChanged(this.state);
                return;
            default:
                ((CrashlyticsRemoteConfigListener) this.subscriber).onRolloutsStateChanged(this.state);
                return;
        }
    }
}
