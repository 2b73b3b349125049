/*
 * Empty interface the fragment component is cast to; it declares no injection methods.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

public interface ActivityOverviewFragment_GeneratedInjector {}
