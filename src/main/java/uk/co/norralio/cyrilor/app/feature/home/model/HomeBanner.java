/*
 * Marker subtype of HomeSection that declares no members of its own.
 */
package uk.co.norralio.cyrilor.app.feature.home.model;

public interface HomeBanner extends HomeSection {
}
