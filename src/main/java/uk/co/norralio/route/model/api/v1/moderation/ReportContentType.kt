/*
 * Lists the kinds of content a report can target.
 */
package uk.co.norralio.route.model.api.v1.moderation

enum class ReportContentType {
    IMAGE, TEXT, WHOLE_OBJECT
}
