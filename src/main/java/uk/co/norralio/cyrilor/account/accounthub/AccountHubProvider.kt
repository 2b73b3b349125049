package uk.co.norralio.cyrilor.account.accounthub

import android.net.Uri

/**
 * Interface used for constructing urls to action on the Account Hub
 */
interface AccountHubProvider {
    val changeEmailUrl: String
    val deleteAccountUrl: String
    fun isUriWithDeleteAccount(uri: Uri): Boolean
    fun isUriSuccessful(uri: Uri): Boolean
    /**
     * Nullable so a possibly missing uri can be checked without a separate null test.
     */
    fun isAccountHubHost(uri: Uri?): Boolean
    fun isUriCanceled(uri: Uri): Boolean
}
