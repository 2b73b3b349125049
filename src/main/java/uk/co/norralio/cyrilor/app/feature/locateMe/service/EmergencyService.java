/*
 * Empty interface with no members; it declares only a type.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.service;

public interface EmergencyService {
}
