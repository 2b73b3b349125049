/*
 * Zero-argument reader for fly-through values that wraps a single State and picks the reading
 * helper by classId. Cases 0 to 2 go to the location indicator, map content and system UI
 * visibility helpers. Cases 3 to 11 read camera position, frame, progress, elevation, distance
 * label, elevation label, speed, the playing flag and controls visibility. Any other value reads
 * the bearing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FlyThroughStateReader implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final State state;

    public FlyThroughStateReader(State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The default branch covers 12 and also any value outside 0 to 11, including negatives, so
        // a mistyped id silently reads the bearing.
        switch (this.classId) {
            case 0:
                return FlyThroughScreenKt$LocationIndicator$1$1$1.readState(this.state);
            case 1:
                return FlyThroughScreenKt$MapContent$1$1.readState(this.state);
            case 2:
                return FlyThroughScreenKt$SystemUiVisibility$1$1.readState(this.state);
            case 3:
                return FlyThroughScreenKt.readCameraPosition(this.state);
            case 4:
                return FlyThroughScreenKt.readFrame(this.state);
            case 5:
                return FlyThroughScreenKt.readProgress(this.state);
            case 6:
                return FlyThroughScreenKt.readElevation(this.state);
            case 7:
                return FlyThroughScreenKt.readDistanceLabel(this.state);
            case 8:
                return FlyThroughScreenKt.readElevationLabel(this.state);
            case 9:
                return FlyThroughScreenKt.readSpeed(this.state);
            case 10:
                return FlyThroughScreenKt.readIsPlaying(this.state);
            case 11:
                return FlyThroughScreenKt.readControlsVisible(this.state);
            default:
                return FlyThroughScreenKt.readBearing(this.state);
        }
    }
}
