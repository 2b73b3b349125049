/*
 * Marker interface for the preferences screen; it declares no methods.
 */
package uk.co.norralio.cyrilor.mypreferences;

public interface MyPreferencesView {
}
