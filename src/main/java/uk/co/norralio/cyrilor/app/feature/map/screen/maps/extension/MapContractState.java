/*
 * Holds five Compose snapshot states, each starting at null and using structural equality, so
 * writing a value equal to the current one does not notify readers. MapManagerProvider passes this
 * object to MapManagerDelegate as its last argument.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapContractState {
    public final MutableState activeMapState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingMapState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState mapErrorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The map manager of the map shown, once the map is ready (null before and after). */
    public final MutableState mapManager = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState mapLoadingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
