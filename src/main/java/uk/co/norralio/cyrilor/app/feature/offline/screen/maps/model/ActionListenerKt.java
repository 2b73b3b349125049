/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model;

public final class ActionListenerKt {
}
