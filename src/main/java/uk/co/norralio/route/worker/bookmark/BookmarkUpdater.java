/*
 * Marker interface with no members, so implementers provide nothing.
 */
package uk.co.norralio.route.worker.bookmark;

public interface BookmarkUpdater {
}
