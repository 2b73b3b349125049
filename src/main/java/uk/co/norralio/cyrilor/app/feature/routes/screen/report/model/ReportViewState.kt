package uk.co.norralio.cyrilor.app.feature.routes.screen.report.model

import uk.co.norralio.route.model.api.v1.moderation.ReportReason

/**
 * The report screen: the reasons to choose from, the chosen one (then the text to send with it),
 * the text's error message (a string resource with the limit as its argument) and whether the report was sent.
 */
data class ReportViewState(
    val reasons: List<ReportReason> = ReportReason.entries,
    val selectedReason: ReportReason? = null,
    val text: String = "",
    val errorMessage: Int? = null,
    val errorArgument: Int? = null,
    val isSent: Boolean = false,
)
