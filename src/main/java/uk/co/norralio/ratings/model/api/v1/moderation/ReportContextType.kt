package uk.co.norralio.ratings.model.api.v1.moderation

/**
 * The route library's moderation [uk.co.norralio.route.model.api.v1.moderation.ReportContextType] under the ratings name: one enum, two names.
 */
typealias ReportContextType = uk.co.norralio.route.model.api.v1.moderation.ReportContextType
