/*
 * Holds four Compose snapshot states for a map screen, all starting as null and compared by
 * structural equality. Composables that read them recompose when an unequal value is stored. Two
 * getters cast the map manager and edit-route manager states to their types and return null until
 * something sets them.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import pl.solnobex.maps.MapManager;

import uk.co.norralio.cyrilor.app.feature.map.manager.edit.EditRouteManager;

public final class MapContractState {

    /**
     * With the structural policy, storing a value equal to the current one does not notify
     * readers.
     */
    public final MutableState mapManagerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState editRouteManagerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The event and action states have no typed getter here and are read through the fields
     * directly.
     */
    public final MutableState eventState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState actionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final EditRouteManager getEditRouteManager() {
        return (EditRouteManager) this.editRouteManagerState.getValue();
    }

    public final MapManager getMapManager() {
        return (MapManager) this.mapManagerState.getValue();
    }
}
