package uk.co.norralio.ratings.worker.report.reporter

import uk.co.norralio.ratings.worker.report.ReportUploader

/** The image reporter over the ratings library's [ReportUploader]. */
internal class ImageReporterImpl(private val uploader: ReportUploader) : ImageReporter
