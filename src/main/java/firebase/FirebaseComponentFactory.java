/*
 * Builds one of two Firebase components from a ComponentContainer, with the integer kind choosing
 * the recipe and the Qualified key passed into whichever recipe runs. Kind 0 assembles a
 * DefaultHeartBeatController, and any other kind hands the key and container to
 * RemoteConfigRegistrar.
 */
package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, int kind) {
        this.kind = kind;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Qualified qualified = this.qualified;
        // Only 0 is matched exactly, so 1, 7 or -3 all fall through to the default branch.
        switch (kind) {
            case 0:
                // For kind 0 the qualified key goes to f and the result is cast to Executor, so a
                // key whose component is not an Executor throws ClassCastException here.
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).d(), componentContainer.d(Qualified.unqualified(HeartBeatConsumer.class)), componentContainer.c(UserAgentPublisher.class), (Executor) componentContainer.f(qualified));
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
