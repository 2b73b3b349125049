/*
 * Requests a password reset by passing the string parameter unchanged to the account service's
 * resetPassword call.
 */
package uk.co.norralio.domain.interactor

import javax.inject.Inject

import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class ResetPasswordUseCase @Inject constructor(private val accountService: AccountService) :
    ParametrizedUseCase<Unit, String> {
    override suspend fun execute(params: String) {
        accountService.resetPassword(params)
    }
}
