package uk.co.norralio.cyrilor.app.feature.main.domain

/** The MIME types a GPX file may come with, offered to the document picker for a GPX import. */
object SupportedGpxMimeTypesUseCase {
    val MIME_TYPES: List<String> = listOf(
        "application/gpx+xml",
        "application/gpx",
        "application/xml",
        "text/xml",
        "application/octet-stream",
    )
}
