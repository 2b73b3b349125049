/*
 * Holds the five observable values of the map details screen as Compose snapshot state, so
 * composables that read a field are invalidated when it is written.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapContractState {
    /**
     * With structural equality, writing a value equal to the current one is not treated as a
     * change; selection, route, location and error all start as null.
     */
    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState route = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState location = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The only field with a non-null start value, Boolean.FALSE.
     */
    public final MutableState expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
