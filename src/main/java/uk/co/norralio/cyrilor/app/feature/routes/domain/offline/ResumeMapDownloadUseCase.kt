/*
 * Resumes an offline map download by its Long ID, with one suspending call to the map downloader
 * on each execution.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.offline

import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.downloader.OfflineMapDownloader
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

internal class ResumeMapDownloadUseCase(
    private val downloader: MapDownloader,
) : ParametrizedUseCase<Unit, Long> {
    /**
     * Needs an OfflineMapDownloader, because any other MapDownloader implementation fails the
     * cast.
     */
    override suspend fun execute(params: Long) {
        (downloader as OfflineMapDownloader).resumeDownload(id = params)
    }
}
