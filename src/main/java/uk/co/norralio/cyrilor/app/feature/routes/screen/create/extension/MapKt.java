/*
 * An empty abstract class with no members, so it cannot be instantiated.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension;

public abstract class MapKt {}
