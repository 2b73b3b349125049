/*
 * Final class with no members; ActivityModule provides instances of it.
 */
package uk.co.norralio.cyrilor.app.feature.activities.config;

public final class ActivityLibrary {
}
