package uk.co.norralio.offlinemaps.config.workers

/**
 * How often the offline maps workers retry before they give up.
 */
data class BackoffConfiguration(val maxAttempts: Int = 3)
