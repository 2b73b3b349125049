/*
 * An empty final class with no fields or behaviour of its own.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

public final class HomeToast {}
