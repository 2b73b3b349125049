/*
 * Declares no methods, and Hilt_SaveRouteFragment only casts its component to it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save;

public interface SaveRouteFragment_GeneratedInjector {
}
