/*
 * Defines the body of a report request, which Gson serializes under the field names given in its
 * annotations.
 */
package uk.co.norralio.route.model.api.v1.moderation

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter

/**
 * contentId, comment and requestDate may be null; requestDate is written through
 * ISO8601DateAdapter instead of as a plain number, and the enum fields are written by their
 * constant names.
 */
data class ReportRequest(@SerializedName("contextType")
                         val contextType: ReportContextType,
                         @SerializedName("contextId")
                         val contextId: String,
                         @SerializedName("contentType")
                         val contentType: ReportContentType,
                         @SerializedName("contentId")
                         val contentId: String?,
                         @SerializedName("reason")
                         val reason: ReportReason,
                         @SerializedName("comment")
                         val comment: String?,
                         @JsonAdapter(ISO8601DateAdapter::class)
                         @SerializedName("requestDate")
                         val requestDate: Long?
                         )
