/*
 * Lists the reasons a report may give when it is sent.
 */
package uk.co.norralio.route.model.api.v1.moderation

enum class ReportReason {
    INACCURATE,
    OFFENSIVE,
    LEGAL_ISSUE,
    LOW_QUALITY,
    UNSAFE,
    OTHER
}
