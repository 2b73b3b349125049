package app.threading

import java.util.concurrent.ThreadFactory

/** Creates threads named [threadName] with the given [daemon] flag. */
class NamedThreadFactory(val threadName: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        // Every thread gets the same name, with no number added per thread.
        return Thread(runnable, threadName).apply { isDaemon = daemon }
    }
}
