package uk.co.norralio.cyrilor.app.core.util.time

/**
 * Runs the action only when more than [delayMillis] have passed since the previous call
 * @param currentTimeMillis the clock the calls are timed by (in milliseconds)
 * @param delayMillis minimum gap between calls for the action to run (in milliseconds)
 */
class Debouncer<T>(private val currentTimeMillis: () -> Long, private val delayMillis: Long) {
    /**
     * Starting at zero makes the first call run; setting it to zero lets the next call run.
     */
    var timestamp = 0L

    /**
     * @param action what to do when a call comes after a quiet period
     */
    fun perform(action: () -> Unit) {
        val previousNowMillis = timestamp
        val now = currentTimeMillis()
        // Updated even when the action is skipped, so with a 300 ms delay, calls 200 ms apart
        // never run after the first.
        timestamp = now

        val timeDiff = now - previousNowMillis
        if (timeDiff > delayMillis) {
            action()
        }
    }
}
