/*
 * Declares no methods, so Hilt_RouteDetailsFragment only casts its component to it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

public interface RouteDetailsFragment_GeneratedInjector {
}
