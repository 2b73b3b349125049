package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;

public final class ProfileUpdateEventProvider {
    public final SharedFlowImpl events;
    public final StatefulFlowImpl state;

    /**
     * state is built on a read-only view of events, so it observes every emission into events.
     */
    public ProfileUpdateEventProvider() {
        SharedFlowImpl sharedFlow = SharedFlowKt.b(1, 0, null, 6);
        this.events = sharedFlow;
        this.state = new StatefulFlowImpl<>(FlowKt.asSharedFlow(sharedFlow));
    }
}
