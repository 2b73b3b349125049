/*
 * Two Compose snapshot states for blocking waypoints: isBlocked starts false and pendingWaypoint
 * starts null. Both use structural equality, so writing an equal value counts as no change.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WaypointBlockerState {
    public final MutableState<Boolean> isBlocked = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingWaypoint = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
