package uk.co.norralio.ratings.worker.report

import android.content.Context
import uk.co.norralio.ratings.worker.util.WorkerEnqueuerInjector

object ReportUploaderInjector {

    private var uploader: ReportUploader? = null

    /** Built on first use over the ratings library's enqueuer and then shared. */
    @Synchronized
    fun provideReportUploader(application: Context): ReportUploader {
        if (uploader == null) {
            uploader = ReportUploader(WorkerEnqueuerInjector.provideWorkerEnqueuer(application))
        }
        return requireNotNull(uploader)
    }
}
