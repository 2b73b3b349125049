/*
 * Lazily builds one ImageReporterImpl around the report uploader, then returns that same instance
 * on every call.
 */
package uk.co.norralio.ratings.worker.report.reporter

import android.content.Context
import uk.co.norralio.ratings.worker.report.ReportUploaderInjector

object ImageReporterInjector {

    private var reporterImpl: ImageReporterImpl? = null

    /**
     * Locking stops concurrent first calls from building two instances.
     */
    @Synchronized
    fun provideImageReporter(application: Context): ImageReporter {
        if (reporterImpl == null) {
            reporterImpl = ImageReporterImpl(ReportUploaderInjector.provideReportUploader(application))
        }
        return requireNotNull(reporterImpl)
    }
}
