package uk.co.norralio.activities.sync

/**
 * How activities are synchronised with the server: at most limit activities per request.
 */
data class SyncConfiguration(val limit: Int = DEFAULT_LIMIT) {
    private companion object {
        const val DEFAULT_LIMIT = 500
    }
}
