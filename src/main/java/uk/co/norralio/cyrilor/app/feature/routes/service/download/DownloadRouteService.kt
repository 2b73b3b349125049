package uk.co.norralio.cyrilor.app.feature.routes.service.download

/** Downloads stored routes' files for use offline (callers reach DownloadRouteServiceImpl's members). */
interface DownloadRouteService
