package uk.co.norralio.offlinemaps.downloader.custom.extensions

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times, waiting between attempts from [initialDelay] ms, doubled each
 * time up to [maxDelay] ms; the last attempt's failure is thrown.
 */
suspend fun <T> retry(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}
