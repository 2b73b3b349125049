/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

public final class ReportToast {
}
