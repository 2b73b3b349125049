package uk.co.norralio.offlinemaps.downloader.custom.storage

/**
 * Where downloaded tiles are kept.
 */
interface TilesStorage
