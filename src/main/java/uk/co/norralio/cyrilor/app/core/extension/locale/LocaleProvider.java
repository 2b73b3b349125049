/*
 * Final class that declares no members and holds no state.
 */
package uk.co.norralio.cyrilor.app.core.extension.locale;

public final class LocaleProvider {
}
