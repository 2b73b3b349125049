package uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.routes.domain.export.ExportRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.export.RemoveExportFileUseCase
import uk.co.norralio.model.route.Route
import java.io.File

/**
 * Exports a stored route as a GPX file and offers it to the apps that take one (share or open);
 * the exported files are removed again when the screen goes.
 */
class RouteExportViewModel(
    private val exportRouteUseCase: ExportRouteUseCase,
    private val removeExportFileUseCase: RemoveExportFileUseCase,
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val exported = mutableListOf<Route>()

    fun exportGpx(routeId: Long) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) { exportRouteUseCase.execute(routeId) }?.let { (route, file) ->
                    exported += route
                    application.shareGpx(file)
                }
            }.onFailure { Timber.e(it, "Cannot export route $routeId") }
        }
    }

    override fun onCleared() {
        val routes = exported.toList()
        CoroutineScope(dispatcher).launch { routes.forEach { runCatching { removeExportFileUseCase.execute(it) } } }
    }
}

/** Offers the GPX [file] to the apps that take one (share or open), through the app's FileProvider. */
internal fun Application.shareGpx(file: File) {
    val uri = FileProvider.getUriForFile(this, packageName + ".provider", file)
    val send = Intent(Intent.ACTION_SEND)
        .setType("application/gpx+xml")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
