/*
 * Holds four snapshot states for a map screen (map manager, load state, error and options), all
 * starting as null; composables that read them recompose when a different value is written.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

import pl.solnobex.maps.MapManager;

public final class MapContractState {
    /**
     * With the structural equality policy, writing a value equal to the current one does not count
     * as a change.
     */
    @SuppressWarnings("ConstantConditions")
    public final MutableState mapManagerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @SuppressWarnings("ConstantConditions")
    public final MutableState mapLoadState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @SuppressWarnings("ConstantConditions")
    public final MutableState mapErrorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @SuppressWarnings("ConstantConditions")
    public final MutableState mapOptionsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Returns null until a MapManager has been written into mapManagerState; the cast assumes
     * mutableStateOf returned a SnapshotMutableStateImpl.
     */
    public final MapManager getMapManager() {
        return ((MapManager) ((SnapshotMutableStateImpl) mapManagerState).getValue());
    }
}
