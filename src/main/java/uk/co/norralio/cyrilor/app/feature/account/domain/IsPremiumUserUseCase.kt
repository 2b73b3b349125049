/*
 * Tells whether the user is premium by asking the account service whether their role is
 * SUBSCRIBER.
 */
package uk.co.norralio.cyrilor.app.feature.account.domain

import javax.inject.Inject
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService

class IsPremiumUserUseCase @Inject constructor(private val accountService: AccountService) {
    /**
     * Not suspending, unlike the other account use cases, so any thread can call it.
     */
    fun execute(): Boolean = accountService.isRoleOf(Role.SUBSCRIBER)
}
