/*
 * Empty interface with no methods, implemented by SecureSHAHashingService.
 */
package uk.co.norralio.cyrilor.app.core.feature.security;

public interface SecureHashingService {
}
