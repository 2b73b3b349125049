/*
 * Empty service interface in the analytics package; it declares no members.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.service;

public interface AnalyticsAppInfoService {
}
