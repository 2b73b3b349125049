/*
 * Generic interface over a type T that declares no members.
 */
package uk.co.norralio.cyrilor.app.feature.draft;

public interface DraftService<T> {
}
