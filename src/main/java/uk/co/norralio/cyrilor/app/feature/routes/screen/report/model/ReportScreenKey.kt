package uk.co.norralio.cyrilor.app.feature.routes.screen.report.model

import java.io.Serializable

/** The report screen's argument: what is reported. */
data class ReportScreenKey(val reportTarget: ReportTarget) : Serializable
