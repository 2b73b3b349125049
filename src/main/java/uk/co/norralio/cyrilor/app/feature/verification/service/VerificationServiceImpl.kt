package uk.co.norralio.cyrilor.app.feature.verification.service

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the signed-in user's e-mail is verified, as the verify-email screen last heard it from the
 * back end; not verified until it has. Home's notifications load again when it changes.
 */
class VerificationServiceImpl {
    private val state = MutableStateFlow(false)

    val verificationState: StateFlow<Boolean> = state.asStateFlow()

    fun setVerified(verified: Boolean) {
        state.value = verified
    }
}
