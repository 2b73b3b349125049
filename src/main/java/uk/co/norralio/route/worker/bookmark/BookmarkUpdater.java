/*
 * Bookmarks a stored route, or takes its bookmark off: on the device at once, then for the signed-in
 * user on the server in the background. Both are suspending calls: each takes a Continuation and
 * returns Object.
 */
package uk.co.norralio.route.worker.bookmark;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BookmarkUpdater {
    Object add(long routeId, Continuation<? super Unit> continuation);

    Object remove(long routeId, Continuation<? super Unit> continuation);
}
