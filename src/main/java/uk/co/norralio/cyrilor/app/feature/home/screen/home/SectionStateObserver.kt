package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl

/**
 * Observes account and verification state for section loading.
 * Triggers notifications section loading whenever the combined state emits.
 */
internal class SectionStateObserver(
    private val viewModel: HomeViewModel
) {
    suspend fun observe(scope: CoroutineScope) {
        with(viewModel) {
            // Drop repeated values from each flow before combining
            val verificationFlow: Flow<Boolean> = (viewModel.verificationService as VerificationServiceImpl).verificationState.distinctUntilChanged { a, b -> a == b }
            val accountFlow: Flow<Boolean> = viewModel.accountFlow.distinctUntilChanged { a, b -> a == b }

            // Array order sets positions in the combined values, with verification first and
            // account second.
            val flows = arrayOf(verificationFlow, accountFlow)

            // Suspends while the flows are active. Notifications load only after both flows have
            // emitted at least once.
            SectionCombineFlow(flows, viewModel).collect()
        }
    }
}
