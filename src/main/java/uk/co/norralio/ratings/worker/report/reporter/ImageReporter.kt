package uk.co.norralio.ratings.worker.report.reporter

/**
 * Reports an image for moderation (ReportImageUseCase holds one); no caller names its calls yet.
 */
interface ImageReporter
