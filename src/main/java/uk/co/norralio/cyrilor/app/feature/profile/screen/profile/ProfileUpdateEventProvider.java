/*
 * Holds a shared flow of profile update events together with a read-only stateful wrapper over it.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl;

public final class ProfileUpdateEventProvider {
    public final MutableSharedFlow events;
    public final StatefulFlowImpl state;

    public ProfileUpdateEventProvider() {
        // A replay of 1 with no extra buffer means late subscribers receive the latest event, and
        // emit suspends while a subscriber has not yet taken it.
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.events = sharedFlow;
        this.state = new StatefulFlowImpl<>(FlowKt.asSharedFlow(sharedFlow));
    }
}
