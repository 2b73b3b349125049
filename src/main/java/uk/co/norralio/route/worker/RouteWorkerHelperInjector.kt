/*
 * Lazily builds one shared RouteWorkerHelper under a lock and hands that same instance to every
 * later caller.
 */
package uk.co.norralio.route.worker

object RouteWorkerHelperInjector {

    private var helper: RouteWorkerHelper? = null

    @Synchronized
    fun getInstance(): RouteWorkerHelper {
        if (helper == null) {
            helper = RouteWorkerHelper()
        }
        return requireNotNull(helper)
    }
}
