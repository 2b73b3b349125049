/*
 * Hilt_ReportFragment casts its component to this before injecting ReportFragment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

public interface ReportFragment_GeneratedInjector {
    void injectReportFragment(ReportFragment reportFragment);
}
