package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.gpx

/**
 * What is done with a route's exported GPX file: shared, or opened in another app.
 */
enum class GpxExportOption {
    Share,
    OpenInApp,
}
