/*
 * Base type that the name, description and visibility check results extend. It declares no members
 * of its own.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.service;

public abstract class VerificationStatus {
}
