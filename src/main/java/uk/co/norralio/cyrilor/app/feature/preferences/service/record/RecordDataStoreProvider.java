/*
 * Declares no members, so implementing it adds no methods.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.record;

public interface RecordDataStoreProvider {
}
