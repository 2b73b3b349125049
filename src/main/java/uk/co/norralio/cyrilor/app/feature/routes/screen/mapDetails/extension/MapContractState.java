package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each value starts as null, except expanded, which starts as false.
 */
public final class MapContractState {
    public final MutableState selection = SnapshotStateKt.g(null);
    public final MutableState route = SnapshotStateKt.g(null);
    public final MutableState location = SnapshotStateKt.g(null);
    public final MutableState expanded = SnapshotStateKt.g(Boolean.FALSE);
    public final MutableState error = SnapshotStateKt.g(null);
}
