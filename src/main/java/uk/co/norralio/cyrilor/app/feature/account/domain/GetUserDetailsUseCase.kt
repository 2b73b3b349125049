package uk.co.norralio.cyrilor.app.feature.account.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService

/**
 * The signed-in user's details (names, e-mail, role) as the account's profile gives them.
 */
class GetUserDetailsUseCase(private val accountService: AccountService) : UseCase<User> {
    override suspend fun execute(): User = accountService.userProfile()
}
