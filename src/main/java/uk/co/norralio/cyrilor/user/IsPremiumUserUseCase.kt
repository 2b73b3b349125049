/*
 * Reports whether the current account holds the subscriber role, asking the account service on
 * each call.
 */
package uk.co.norralio.cyrilor.user

import javax.inject.Inject
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.role.Role

class IsPremiumUserUseCase @Inject constructor(private val accountService: AccountService) {
    fun execute(): Boolean = accountService.isRoleOf(Role.SUBSCRIBER)
}
