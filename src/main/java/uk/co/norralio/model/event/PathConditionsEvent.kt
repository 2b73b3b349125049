package uk.co.norralio.model.event

/** What happened to the path condition reports, for the screens that show them. */
sealed class PathConditionsEvent {
    /** The report [reportId] was uploaded. */
    data class ReportAdded(val reportId: String) : PathConditionsEvent()
}
