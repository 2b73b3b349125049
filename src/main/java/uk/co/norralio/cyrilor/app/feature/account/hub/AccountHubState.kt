package uk.co.norralio.cyrilor.app.feature.account.hub

import androidx.annotation.StringRes

/**
 * How an action on the account hub (the web page that changes the e-mail address or deletes the
 * account) ended, as its return link tells it: done, account deleted, cancelled, or an error
 * ([message], a string resource).
 */
sealed interface AccountHubState {
    data object Success : AccountHubState
    data object Delete : AccountHubState
    data object Cancel : AccountHubState
    data class Error(@StringRes val message: Int) : AccountHubState
}
