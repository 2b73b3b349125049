/*
 * Final class in the toast di package that declares no members.
 */
package uk.co.norralio.cyrilor.app.feature.toast.di;

public final class ManagerModule {
}
