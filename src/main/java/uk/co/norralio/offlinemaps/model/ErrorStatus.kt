package uk.co.norralio.offlinemaps.model

/**
 * Why an offline map operation failed.
 */
enum class ErrorStatus { DOWNLOAD_ERROR, REMOVE_ERROR }
