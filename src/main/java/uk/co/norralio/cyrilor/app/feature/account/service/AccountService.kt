package uk.co.norralio.cyrilor.app.feature.account.service

import uk.co.norralio.cyrilor.app.feature.account.model.role.Role

/**
 * The signed-in user's account (AccountServiceImpl): the role it holds decides what the user may
 * use.
 */
interface AccountService {
    fun isRoleOf(role: Role): Boolean

    fun isSubscriber(): Boolean
}
