/*
 * Builds Account Hub URLs from a configured template and classifies URIs returned from it. getUrl
 * fills a resource-defined placeholder in configuration.ACCOUNT_HUB_URL, and deleteAccountUrl
 * appends a state query to that. The URI checks pair a host match with query inspection, and
 * getErrorCode supplies the error code for both the delete-account check and the cancel check.
 */
package uk.co.norralio.cyrilor.account.accounthub

import android.content.Context
import android.net.Uri

import javax.inject.Inject

import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.R

class AccountHubProviderImpl @Inject constructor(
    private val context: Context,
    private val configuration: Configuration,
) : AccountHubProvider {

    override val changeEmailUrl = getUrl(
        context.getString(R.string.account_hub_change_email_parameter),
    )

    /**
     * Matches the state value anywhere in the full URI string, and rejects any URI whose error
     * description yields a code.
     */
    override fun isUriWithDeleteAccount(uri: Uri): Boolean =
        uri.toString()
            .contains(context.getString(R.string.account_hub_delete_account_state_parameter)) && isAccountHubHost(uri) && getErrorCode(uri).isNullOrEmpty()

    override fun isUriSuccessful(uri: Uri): Boolean =
        uri.queryParameterNames.contains(context.getString(R.string.account_hub_success_code_parameter_name)) && isAccountHubHost(uri)

    /**
     * Returns false for a null URI or one without a host.
     */
    override fun isAccountHubHost(uri: Uri?): Boolean =
        uri?.host.equals(context.getString(R.string.account_hub_return_uri_host))

    /**
     * Does not check the host; a missing description or no regex match gives null, which never
     * equals the resource string.
     */
    override fun isUriCanceled(uri: Uri): Boolean =
        getErrorCode(uri) == context.getString(R.string.account_hub_error_code_action_canceled)

    override val deleteAccountUrl = getUrlWithStateParameter(
        context.getString(R.string.account_hub_delete_account_parameter),
        context.getString(R.string.account_hub_delete_account_state_parameter),
    )

    /**
     * Joined with "&" as is, with no encoding of the state value.
     */
    private fun getUrlWithStateParameter(
        baseParameter: String,
        stateParameterValue: String,
    ): String = "${getUrl(baseParameter)}&${context.getString(R.string.account_hub_state_query_name)}=$stateParameterValue"

    /**
     * Replaces every occurrence of the placeholder; if none is present, the template is returned
     * unchanged.
     */
    private fun getUrl(parameterValue: String): String = configuration.ACCOUNT_HUB_URL.replace(
        context.getString(R.string.account_hub_parameter_field_name),
        parameterValue,
    )

    private fun getErrorCode(uri: Uri): String? {
        val regex = Regex(
            context.getString(R.string.account_hub_error_code_description_code_pattern),
        )
        val errorDescription =
            uri.getQueryParameter(context.getString(R.string.account_hub_error_description_parameter_name))

        // A missing description is searched as an empty string, and only the first match is
        // returned.
        return regex.find(errorDescription ?: "")?.value
    }
}
