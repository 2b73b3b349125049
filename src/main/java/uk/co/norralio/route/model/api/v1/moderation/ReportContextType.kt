/*
 * Lists the context kinds a ReportRequest can name.
 */
package uk.co.norralio.route.model.api.v1.moderation

enum class ReportContextType {
    STORY,
    TOUR,
    STANDALONE_STORY,
    ROUTE,
    PLACE,
    EVENT,
    REVIEW,
    POI

}
