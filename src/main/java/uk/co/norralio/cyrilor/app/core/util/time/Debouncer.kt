package uk.co.norralio.cyrilor.app.core.util.time

/**
 * Runs the action only when more than [delayMillis] have passed since the previous call
 * @param delayMillis minimum gap between calls for the action to run (in milliseconds)
 * @param action what to do when a call comes after a quiet period
 */
class Debouncer(private val action: () -> Unit, private val delayMillis: Long) {
    /**
     * Starting at zero makes the first call run.
     */
    private var lastTriggerMillis = 0L

    operator fun invoke() {
        val previousNowMillis = lastTriggerMillis
        val currentTimeMillis: () -> Long = System::currentTimeMillis
        val now = currentTimeMillis()
        // Updated even when the action is skipped, so with a 300 ms delay, calls 200 ms apart
        // never run after the first.
        lastTriggerMillis = now

        val timeDiff = now - previousNowMillis
        if (timeDiff > delayMillis) {
            action()
        }
    }
}
