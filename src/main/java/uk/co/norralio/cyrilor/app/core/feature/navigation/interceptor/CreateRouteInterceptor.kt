package uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey

/**
 * Create Route requests of the main activity waiting for the activity type the user picks: the
 * picker's choice takes the key at the head of [pendingKeys] (SwitchedFunction1), so each request
 * is used by one navigation only, and an empty queue means a new empty route.
 */
class CreateRouteInterceptor(private val mainActivityViewModel: MainActivityViewModel) {
    val pendingKeys: Queue<CreateRouteScreenKey> = ConcurrentLinkedQueue()
}
