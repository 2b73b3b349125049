/*
 * Bridges one stored listener to two callbacks: when a provider arrives it subscribes the listener
 * to a rollouts subscriptions handler, and on each map idle event it passes the event to the
 * listener through NativeObserver.
 */
package app.crashlytics.remoteconfig;

import app.ratelimit.RolloutsSuccessCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.mapbox.maps.MapIdle;
import com.mapbox.maps.MapIdleCallback;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;

public final class RolloutsListenerRegistrar implements Deferred.DeferredHandler, MapIdleCallback {
    /**
     * Held as Object and cast at use. It must be a CrashlyticsRemoteConfigListener when h runs and
     * an OnMapIdleListener when run runs, or the cast throws ClassCastException.
     */
    public final Object listener;

    public RolloutsListenerRegistrar(Object listener) {
        this.listener = listener;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void h(Provider provider) {
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = ((RemoteConfigComponent) (FirebaseRemoteConfigInterop) provider.get()).a().k;
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.listener;
        // The listener joins d before the success callback is attached, so it is already in d when
        // that callback fires.
        rolloutsStateSubscriptionsHandler.d.add(crashlyticsRemoteConfigListener);
        Task task = rolloutsStateSubscriptionsHandler.a.b();
        // The callback runs on the handler's c executor and is given the handler, this task and
        // the listener.
        task.addOnSuccessListener(rolloutsStateSubscriptionsHandler.c, new RolloutsSuccessCallback(rolloutsStateSubscriptionsHandler, task, crashlyticsRemoteConfigListener, 3));
    }

    @Override // com.mapbox.maps.MapIdleCallback
    public void run(MapIdle mapIdle) {
        NativeObserver.l((OnMapIdleListener) this.listener, mapIdle);
    }
}
