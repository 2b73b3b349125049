/*
 * Lists the recording lifecycle states that the presenter reacts to.
 */
package uk.co.norralio.cyrilor.routes.recorder;

public enum RecordingState {
    IDLE, RECORDING, STOPPED, PAUSED, DISCARD
}
