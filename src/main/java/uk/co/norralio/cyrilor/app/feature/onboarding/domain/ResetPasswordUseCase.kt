package uk.co.norralio.cyrilor.app.feature.onboarding.domain

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService

/** Asks the back end to mail a link that resets the password of the account of an email. */
class ResetPasswordUseCase(private val authenticationService: AccountService) {
    suspend fun execute(email: String) = authenticationService.requestPasswordResetLink(email)
}
