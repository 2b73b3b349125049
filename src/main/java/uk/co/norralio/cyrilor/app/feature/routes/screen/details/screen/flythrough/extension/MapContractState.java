package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * All four states start as null, so readers must handle null until a value is first set.
 */
public final class MapContractState {
    public final MutableState speedState = SnapshotStateKt.g(null);
    public final MutableState positionState = SnapshotStateKt.g(null);

    public final MutableState zoomState = SnapshotStateKt.g(null);
    public final MutableState cameraState = SnapshotStateKt.g(null);

}
