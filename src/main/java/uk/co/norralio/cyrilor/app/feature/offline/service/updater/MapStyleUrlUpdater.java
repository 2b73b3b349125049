/*
 * Declares two suspending operations on an OfflineMap: a Boolean check of whether to update, and
 * the update itself, which takes a force flag.
 */
package uk.co.norralio.cyrilor.app.feature.offline.service.updater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.norralio.offlinemaps.model.OfflineMap;

public interface MapStyleUrlUpdater {
    Object shouldUpdate(OfflineMap offlineMap, Continuation<? super Boolean> continuation);

    Object update(OfflineMap offlineMap, boolean force, Continuation<? super Unit> continuation);
}
