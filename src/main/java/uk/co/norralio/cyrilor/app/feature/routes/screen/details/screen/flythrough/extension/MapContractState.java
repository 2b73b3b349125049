/*
 * Holds four observable Compose snapshot states for speed, position, zoom and camera. Each starts
 * as null, so readers must handle null until a value is set.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapContractState {
    /**
     * With structural equality, writing a value equal to the current one does not notify readers.
     */
    public final MutableState speedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState positionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState zoomState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState cameraState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

}
